/*
 * Binds the small cell_note_share_color layout: the root itself as clContainer, plus two image
 * views. inflate inflates the root and optionally attaches it. bind then casts the root and looks
 * up iv_background and then iv_selected_border. It throws, naming whichever of the two is missing
 * first.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellNoteShareColorBinding implements ViewBinding {
  /**
   * Same object as clContainer, so both fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivSelectedBorder;

  /**
   * Private; bind is the only caller.
   */
  private CellNoteShareColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivSelectedBorder) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivBackground = ivBackground;
    this.ivSelectedBorder = ivSelectedBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNoteShareColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNoteShareColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching is done separately so the
    // returned view is the layout's own root. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_note_share_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNoteShareColorBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException even when both
      // image views exist.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      AppCompatImageView ivBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_selected_border;
      AppCompatImageView ivSelectedBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedBorder == null) {
        break missingId;
      }

      return new CellNoteShareColorBinding((ConstraintLayout) rootView, clContainer, ivBackground,
          ivSelectedBorder);
    }
    // If iv_background is missing, iv_selected_border is never looked up and only iv_background is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
