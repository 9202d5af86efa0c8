/*
 * Wraps the item_year_calendar_month layout, a LinearLayout root holding a GridLayout of days and
 * a month title. inflate produces the tree and delegates to bind. bind fetches both children by id
 * and throws for the first one it cannot find.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code item_year_calendar_month.xml}.
 */
public final class ItemYearCalendarMonthBinding implements ViewBinding {
  /**
   * The item's root, taken from the view handed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /** {@code R.id.daysGrid} :  */
  @NonNull
  public final GridLayout daysGrid;

  /** {@code R.id.tvMonth} :  */
  @NonNull
  public final TextView tvMonth;

  /**
   * Private; bind passes it only views it has already found non-null.
   */
  private ItemYearCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout daysGrid, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.daysGrid = daysGrid;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: nothing is attached, and no container LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to this layout's root rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_year_calendar_month, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCalendarMonthBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.daysGrid;
      // The view with this id must be an android.widget.GridLayout; any other class makes the cast
      // throw.
      GridLayout daysGrid = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (daysGrid == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new ItemYearCalendarMonthBinding((LinearLayout) rootView, daysGrid, tvMonth);
    }
    // Example: if tvMonth is absent, id is R.id.tvMonth and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
