/*
 * Binds a one-child layout: a FrameLayout root holding the rv_books RecyclerView. inflate produces
 * the tree and hands it to bind, which requires the RecyclerView and casts the root to FrameLayout
 * before building the instance.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookShelfListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBooks;

  private FragmentBookShelfListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBooks) {
    this.rootView = rootView;
    this.rvBooks = rvBooks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does that when
    // requested.
    View root = inflater.inflate(R.layout.fragment_book_shelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookShelfListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, rv_books is the only id that can reach the error path. A root that
      // is not a FrameLayout fails instead at the cast on return, with a ClassCastException.
      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      return new FragmentBookShelfListBinding((FrameLayout) rootView, rvBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
