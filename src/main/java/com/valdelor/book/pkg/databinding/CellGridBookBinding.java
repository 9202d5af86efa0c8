/*
 * Binds the cell_grid_book layout, whose root ConstraintLayout is also clContainer, to typed
 * fields. bind walks six children in a fixed order around the root cast: book_progress_view,
 * checkbox, fl_cover, group_book, iv_cover and tv_name. It stops at the first one that is missing
 * and throws a NullPointerException with that child's resource name. inflate creates the tree and
 * always ends in bind, so a returned binding has every field set.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.GroupBookView;
import com.valdelor.book.pkg.ui.widget.MarqueeTextView;
import com.valdelor.book.pkg.ui.widget.progress.BookProgressView;

import androidx.viewbinding.ViewBindings;

public final class CellGridBookBinding implements ViewBinding {
  /**
   * The same instance as clContainer. getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookProgressView bookProgressView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final GroupBookView groupBook;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final MarqueeTextView tvName;

  private CellGridBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookProgressView bookProgressView, @NonNull MaterialCheckBox checkbox,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flCover,
      @NonNull GroupBookView groupBook, @NonNull AppCompatImageView ivCover,
      @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.bookProgressView = bookProgressView;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.flCover = flCover;
    this.groupBook = groupBook;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGridBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached cell with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGridBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Passing false keeps the return value as
    // the cell, which is attached below if asked.
    View root = inflater.inflate(R.layout.cell_grid_book, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGridBookBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. Since id is set before each one, the first
      // absent view decides the error message.
      id = R.id.book_progress_view;
      BookProgressView bookProgressView = (BookProgressView) ViewBindings.findChildViewById(rootView, id);
      if (bookProgressView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container. A root of another type throws a
      // ClassCastException at this step, after the first two lookups have passed.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.fl_cover;
      FrameLayout flCover = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.group_book;
      // group_book and the other custom widgets must be exactly the declared class or a subclass
      // of it, or the cast throws before the null check.
      GroupBookView groupBook = (GroupBookView) ViewBindings.findChildViewById(rootView, id);
      if (groupBook == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueeTextView tvName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six children were found, so none of the public fields is null.
      return new CellGridBookBinding((ConstraintLayout) rootView, bookProgressView, checkbox,
          clContainer, flCover, groupBook, ivCover, tvName);
    }
    // Resolves the failing id to its name. If fl_cover is missing, the message names fl_cover, and
    // group_book, iv_cover and tv_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
