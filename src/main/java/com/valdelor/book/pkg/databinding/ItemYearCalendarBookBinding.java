/*
 * Wraps the item_year_calendar_book layout, a FrameLayout root holding a CardView and a book-name
 * text. inflate creates it and calls bind. bind finds both children by id and throws naming the
 * first one that is absent.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code item_year_calendar_book.xml}.
 */
public final class ItemYearCalendarBookBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /** {@code R.id.cardView} :  */
  @NonNull
  public final CardView cardView;

  /** {@code R.id.tvBookName} :  */
  @NonNull
  public final TextView tvBookName;

  /**
   * Only bind calls this, and only after both children were found.
   */
  private ItemYearCalendarBookBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCalendarBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCalendarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the item's own root, which bind requires.
    View root = inflater.inflate(R.layout.item_year_calendar_book, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCalendarBookBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which child is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // A view with this id that is not a CardView throws ClassCastException rather than breaking
      // out.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // The root must be a FrameLayout.
      return new ItemYearCalendarBookBinding((FrameLayout) rootView, cardView, tvBookName);
    }
    // Example: with tvBookName absent, id is R.id.tvBookName and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
