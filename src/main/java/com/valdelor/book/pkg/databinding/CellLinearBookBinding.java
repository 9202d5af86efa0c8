/*
 * Binds the cell_linear_book layout to typed fields. Its root ConstraintLayout also serves as
 * clContainer. bind looks up book_progress_view and checkbox, casts the root, and then finds
 * iv_cover, tv_info, tv_name and tv_status. Each lookup is checked before the next one runs. At
 * the first missing child, a labelled break leads to a NullPointerException carrying that child's
 * resource name. inflate produces the tree and always passes it through bind, so both paths fail
 * or succeed the same way.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.MarqueeTextView;
import com.valdelor.book.pkg.ui.widget.progress.BookProgressView;

import androidx.viewbinding.ViewBindings;

public final class CellLinearBookBinding implements ViewBinding {
  /**
   * The same instance as clContainer, because the layout root is the container.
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
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private CellLinearBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookProgressView bookProgressView, @NonNull MaterialCheckBox checkbox,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView tvInfo, @NonNull MarqueeTextView tvName,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.bookProgressView = bookProgressView;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLinearBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the cell to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLinearBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated cell as the return value. The parent only provides layout params,
    // and attaching is done below by addView.
    View root = inflater.inflate(R.layout.cell_linear_book, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLinearBookBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup writes id first, so the exception below always names the view that was looked
      // up last and not found.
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

      // The root acts as clContainer. A root that is not a ConstraintLayout throws a
      // ClassCastException, but only after the progress view and checkbox were found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name must be a MarqueeTextView or a subclass of it. A plain text view there fails the
      // cast before the null check.
      MarqueeTextView tvName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups found views, so every field of the binding is non-null.
      return new CellLinearBookBinding((ConstraintLayout) rootView, bookProgressView, checkbox,
          clContainer, ivCover, tvInfo, tvName, tvStatus);
    }
    // Resolves the missing id to its name. If tv_status alone is missing, the message ends with a
    // name of the form package:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
