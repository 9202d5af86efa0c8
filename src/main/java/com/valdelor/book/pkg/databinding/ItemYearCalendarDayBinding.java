/*
 * Wraps the item_year_calendar_day layout, a ConstraintLayout root containing two FrameLayouts and
 * a day-number text. Either inflate overload builds the tree and calls bind. bind resolves the
 * three children in order, builds the binding only when all are present, and otherwise throws an
 * exception naming the first absent id.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code item_year_calendar_day.xml}.
 */
public final class ItemYearCalendarDayBinding implements ViewBinding {
  /**
   * The inflated root, cast once in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** {@code R.id.bookCoversContainer} :  */
  @NonNull
  public final FrameLayout bookCoversContainer;

  /** {@code R.id.container} :  */
  @NonNull
  public final FrameLayout container;

  /** {@code R.id.tvDay} :  */
  @NonNull
  public final TextView tvDay;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private ItemYearCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bookCoversContainer, @NonNull FrameLayout container,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.bookCoversContainer = bookCoversContainer;
    this.container = container;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes yield no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this item's root instead of parent, which is what
    // bind must search.
    View root = inflater.inflate(R.layout.item_year_calendar_day, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCalendarDayBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the missing child.
    int id;
    missingId: {
      id = R.id.bookCoversContainer;
      // Only descendants of the root are searched, and a matching view that is not a FrameLayout
      // makes this cast throw.
      FrameLayout bookCoversContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookCoversContainer == null) {
        break missingId;
      }

      id = R.id.container;
      // The same rule applies as for bookCoversContainer: this child must also be a FrameLayout,
      // and it is a separate view found by a different id.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemYearCalendarDayBinding((ConstraintLayout) rootView, bookCoversContainer,
          container, tvDay);
    }
    // Example: if tvDay is absent, id is R.id.tvDay here and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
