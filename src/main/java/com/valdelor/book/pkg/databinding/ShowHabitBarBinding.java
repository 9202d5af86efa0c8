/*
 * Binds a layout holding one chart view that is inflated straight into a caller's parent. inflate
 * adds the layout's views to parent and then binds parent itself. getRoot therefore returns that
 * parent rather than a new view.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valdelor.book.pkg.R$id;
import com.valdelor.book.pkg.R$layout;
import com.valdelor.book.pkg.ui.widget.heatmap.AndroidView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ShowHabitBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AndroidView chart;

  private ShowHabitBarBinding(@NonNull View rootView, @NonNull AndroidView chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowHabitBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.chart;
      AndroidView chart = (AndroidView) ViewBindings.findChildViewById(id, rootView);
      if (chart == null) {
        break missingId;
      }

      return new ShowHabitBarBinding(rootView, chart);
    }
    // This line is reached only through a break, with id still holding the chart id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShowHabitBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the views are attached to it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R$layout.show_habit_bar, parent);
    return bind(parent);
  }
}
