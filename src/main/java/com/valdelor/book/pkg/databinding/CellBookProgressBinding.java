/*
 * Binds the cell_book_progress layout, a ConstraintLayout holding a BookProgressView and a
 * TextView for the current progress, to a typed holder. inflate creates the tree and passes its
 * root to bind, which resolves both children by id and throws naming the first one not found.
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
import com.valdelor.book.pkg.ui.widget.progress.BookProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookProgressView bookProgressView;

  @NonNull
  public final TextView tvCurrentProgress;

  private CellBookProgressBinding(@NonNull ConstraintLayout rootView,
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
  public static CellBookProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the new layout root, which bind needs; the parent,
    // when given, only shapes its layout params before the optional addView.
    View root = inflater.inflate(R.layout.cell_book_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The progress view is checked before the text view, so if both are absent the exception
      // names book_progress_view.
      id = R.id.book_progress_view;
      BookProgressView bookProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bookProgressView == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a root of the wrong type with both
      // children present throws ClassCastException here.
      return new CellBookProgressBinding((ConstraintLayout) rootView, bookProgressView,
          tvCurrentProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
