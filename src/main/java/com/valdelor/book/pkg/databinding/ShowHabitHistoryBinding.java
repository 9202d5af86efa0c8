/*
 * Binds a layout containing one chart view, which is inflated directly into a caller's parent
 * rather than as a separate root. inflate attaches the layout's views to parent and then runs bind
 * on parent. The binding's root is therefore the parent, and the chart lookup runs over the
 * parent's views.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.heatmap.AndroidDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowHabitHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AndroidDataView chart;

  private ShowHabitHistoryBinding(@NonNull View rootView, @NonNull AndroidDataView chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowHabitHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      AndroidDataView chart = (AndroidDataView) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new ShowHabitHistoryBinding(rootView, chart);
    }
    // This line is reached only when the chart lookup fails. getResourceName turns the id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShowHabitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no separate addView is needed.
    inflater.inflate(R.layout.show_habit_history, parent);
    return bind(parent);
  }
}
