/*
 * Binds the fragment_reading layout: a root ConstraintLayout holding a RecyclerView and a
 * MaterialToolbar. inflate creates the tree and calls bind. bind finds both children or throws a
 * NullPointerException that names the first one missing.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind's checks run before any instance exists.
   */
  private FragmentReadingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBooks,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvBooks = rvBooks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingBinding bind(@NonNull View rootView) {
    int id;
    // The rv_books lookup runs first, so if both views are missing, the message names rv_books.
    missingId: {
      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast assumes the toolbar id is on a MaterialToolbar. Any other view type throws
      // ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReadingBinding((ConstraintLayout) rootView, rvBooks, toolbar);
    }
    // Reached only through a break, with `id` still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
