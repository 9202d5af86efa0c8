/*
 * Binds the cell_book_visibility layout, giving typed access to a cover image, a visibility image
 * and a book name text view. The container field and the root are the same ConstraintLayout
 * object. inflate creates the tree and forwards its root to bind. bind casts the root for the
 * container, then looks up the three children and throws naming the first one missing.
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
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookVisibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivVisibility;

  @NonNull
  public final AppCompatTextView tvBookName;

  private CellBookVisibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivVisibility, @NonNull AppCompatTextView tvBookName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivVisibility = ivVisibility;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the root itself, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.cell_book_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookVisibilityBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // Lookups run cover, visibility icon, then name, each setting id first. A break therefore
    // reports the earliest missing view in that order.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      AppCompatImageView ivVisibility = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new CellBookVisibilityBinding((ConstraintLayout) rootView, clContainer, ivCover,
          ivVisibility, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
