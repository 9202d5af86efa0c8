/*
 * Wraps the calendar_day_legend_container layout, whose root is a LinearLayout, and exposes only
 * that root with no child fields. inflate creates the view and hands it to bind, which checks it
 * for null and casts it.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;

public final class CalendarDayLegendContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CalendarDayLegendContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_legend_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendContainerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only validation. A
    // root that is not a LinearLayout fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CalendarDayLegendContainerBinding((LinearLayout) rootView);
  }
}
