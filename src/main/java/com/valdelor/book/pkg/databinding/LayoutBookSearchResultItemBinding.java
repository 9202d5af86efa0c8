/*
 * Turns layout_book_search_result_item into typed fields for a search result row. inflate builds
 * the view tree and hands it to bind. bind finds the author, cover and name by id in that order,
 * and at the first one missing it throws NullPointerException with that view's resource name.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the cover, name and author views of layout_book_search_result_item under a LinearLayout
 * root. bind either fills all of them or throws.
 */
public final class LayoutBookSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView bookName;

  private LayoutBookSearchResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookAuthor, @NonNull ImageView bookCover, @NonNull TextView bookName) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookCover = bookCover;
    this.bookName = bookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the result as the item's own root; the parent only supplies layout params,
    // and the root is added below when asked.
    View root = inflater.inflate(R.layout.layout_book_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookSearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a break jumps past the return to the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.book_author;
      TextView bookAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_cover;
      ImageView bookCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new LayoutBookSearchResultItemBinding((LinearLayout) rootView, bookAuthor, bookCover,
          bookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
