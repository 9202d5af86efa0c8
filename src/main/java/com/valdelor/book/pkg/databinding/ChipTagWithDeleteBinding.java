/*
 * Gives typed access to the delete icon and tag text of the chip_tag_with_delete layout, with its
 * root ConstraintLayout also exposed as clContainer. bind takes the root as the container, looks
 * up iv_delete then tv_tag, and throws at the first one missing; both inflate overloads route
 * through bind.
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

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChipTagWithDeleteBinding implements ViewBinding {
  /**
   * Holds the same object as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvTag;

  private ChipTagWithDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivDelete = ivDelete;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipTagWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipTagWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params; the explicit
    // addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.chip_tag_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipTagWithDeleteBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of the wrong type fails with ClassCastException before
    // ids are checked.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // If iv_delete is found but tv_tag is not, the break leaves id as tv_tag, and the message
    // names tv_tag.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ChipTagWithDeleteBinding((ConstraintLayout) rootView, clContainer, ivDelete, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
