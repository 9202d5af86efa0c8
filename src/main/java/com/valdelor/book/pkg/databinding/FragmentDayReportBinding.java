/*
 * Binds the day report layout, giving typed access to a books list and two text views for reading
 * duration and the longest-read book name. inflate builds the tree and calls bind, which returns a
 * binding only when all three children exist and otherwise throws naming the first absent one.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDayReportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvBooks;

  public final AppCompatTextView tvDurationInfo;

  public final AppCompatTextView tvLongestReadBookName;

  private FragmentDayReportBinding(ConstraintLayout rootView,
      RecyclerView rvBooks, AppCompatTextView tvDurationInfo,
      AppCompatTextView tvLongestReadBookName) {
    this.rootView = rootView;
    this.rvBooks = rvBooks;
    this.tvDurationInfo = tvDurationInfo;
    this.tvLongestReadBookName = tvLongestReadBookName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDayReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The one-argument overload passes null
   * and false, which leaves the root detached for the caller to place.
   */
  public static FragmentDayReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_books, then tv_duration_info, then tv_longest_read_book_name. The id variable is set
   * before each lookup, so the error after the block names exactly the first view not found.
   */
  public static FragmentDayReportBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.tv_duration_info;
      AppCompatTextView tvDurationInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationInfo == null) {
        break missingId;
      }

      id = R.id.tv_longest_read_book_name;
      AppCompatTextView tvLongestReadBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongestReadBookName == null) {
        break missingId;
      }

      // All three children exist here; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentDayReportBinding((ConstraintLayout) rootView, rvBooks, tvDurationInfo,
          tvLongestReadBookName);
    }
    // Resolves the id to its resource name for the message. The exception type is
    // NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
