/*
 * Binds a footer row layout whose root is a FrameLayout holding one TextView, and gives callers
 * typed access to both. Callers can inflate a fresh copy, which then goes through bind, or they
 * can call bind on a view they already have. bind looks the text view up by id and throws if it is
 * absent.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYearReadingListFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public static ItemYearReadingListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearReadingListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params. The attach
    // happens separately below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_year_reading_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemYearReadingListFooterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static ItemYearReadingListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFooter;
      TextView tvFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      return new ItemYearReadingListFooterBinding((FrameLayout) rootView, tvFooter);
    }
    // This line is reached only through the break, with id still holding the tvFooter id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
