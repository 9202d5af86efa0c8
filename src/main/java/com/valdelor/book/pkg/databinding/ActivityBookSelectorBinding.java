/*
 * Binds the book selector layout: inflate builds activity_book_selector and bind looks up the book
 * list, the search view and the complete text, returning a binding that holds them with the root
 * or throwing if one is absent.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.common.SearchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBookSelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvBooks;

  /**
   * This SearchView is the app's own widget class from its common widget package, so the layout
   * must declare that class for the cast in bind to succeed.
   */
  public final SearchView searchView;

  public final AppCompatTextView tvComplete;

  private ActivityBookSelectorBinding(ConstraintLayout rootView,
      RecyclerView rvBooks, SearchView searchView,
      AppCompatTextView tvComplete) {
    this.rootView = rootView;
    this.rvBooks = rvBooks;
    this.searchView = searchView;
    this.tvComplete = tvComplete;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBookSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflating, so parent must not be
   * null then.
   */
  public static ActivityBookSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookSelectorBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checked in order rv_books, search_view, tv_complete; if the search view is missing, id is
    // left at R.id.search_view and the message names it.
    missingId: {
      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ActivityBookSelectorBinding((ConstraintLayout) rootView, rvBooks, searchView,
          tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
