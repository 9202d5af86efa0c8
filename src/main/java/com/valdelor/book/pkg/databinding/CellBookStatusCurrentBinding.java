/*
 * Binds the cell_book_status_current layout to typed fields: a BookProgressView and a TextView
 * under a ConstraintLayout root. Both inflate overloads lead into bind, which looks up each child
 * by id. It builds the instance only when every view is present, and otherwise throws naming the
 * first missing id. Callers keep the returned object and reach the views through its final fields,
 * so the lookups run once per inflation.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.progress.BookProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookStatusCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookProgressView bookProgressView;

  @NonNull
  public final TextView tvCurrentProgress;

  private CellBookStatusCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookProgressView bookProgressView, @NonNull TextView tvCurrentProgress) {
    this.rootView = rootView;
    this.bookProgressView = bookProgressView;
    this.tvCurrentProgress = tvCurrentProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookStatusCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookStatusCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent. The view is then added by hand,
    // so bind receives the cell's own root.
    View root = inflater.inflate(R.layout.cell_book_status_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookStatusCurrentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // holding the resource that was not found. Lookups run in field order, so if both views are
    // missing, the book_progress_view id is the one reported.
    missingId: {
      id = R.id.book_progress_view;
      BookProgressView bookProgressView = (BookProgressView) ViewBindings.findChildViewById(rootView, id);
      if (bookProgressView == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      return new CellBookStatusCurrentBinding((ConstraintLayout) rootView, bookProgressView,
          tvCurrentProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
