/*
 * Binds a layout holding one score chart view, inflated directly into a caller's parent. inflate
 * adds the layout's views to parent, then binds parent itself. getRoot therefore returns the
 * caller's own view, and no separate root is created.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valdelor.book.pkg.R$id;
import com.valdelor.book.pkg.R$layout;
import com.valdelor.book.pkg.ui.widget.heatmap.chart.ScoreChart;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ShowHabitScoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ScoreChart scoreView;

  private ShowHabitScoreBinding(@NonNull View rootView, @NonNull ScoreChart scoreView) {
    this.rootView = rootView;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowHabitScoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block to the throw below, with id set to the scoreView id.
    missingId: {
      id = R$id.scoreView;
      ScoreChart scoreView = (ScoreChart) ViewBindings.findChildViewById(id, rootView);
      if (scoreView == null) {
        break missingId;
      }

      return new ShowHabitScoreBinding(rootView, scoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShowHabitScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked explicitly because it is both the attach target and the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R$layout.show_habit_score, parent);
    return bind(parent);
  }
}
