/*
 * Binds a month row layout with a LinearLayout root, a LinearLayout of books and a month
 * abbreviation TextView. inflate creates the root without attaching it, adds it to the parent if
 * asked, and hands it to bind. bind resolves each child by id in a fixed order and builds the
 * binding only if every child is found.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYearReadingListMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBooks;

  @NonNull
  public final TextView tvMonthAbbr;

  @NonNull
  public static ItemYearReadingListMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearReadingListMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_reading_list_month, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemYearReadingListMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBooks, @NonNull TextView tvMonthAbbr) {
    this.rootView = rootView;
    this.llBooks = llBooks;
    this.tvMonthAbbr = tvMonthAbbr;
  }

  @NonNull
  public static ItemYearReadingListMonthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so id names the first missing child. For
    // example, if llBooks is found but tvMonthAbbr is not, the message reports the tvMonthAbbr id.
    missingId: {
      id = R.id.llBooks;
      LinearLayout llBooks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBooks == null) {
        break missingId;
      }

      id = R.id.tvMonthAbbr;
      TextView tvMonthAbbr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAbbr == null) {
        break missingId;
      }

      return new ItemYearReadingListMonthBinding((LinearLayout) rootView, llBooks, tvMonthAbbr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
