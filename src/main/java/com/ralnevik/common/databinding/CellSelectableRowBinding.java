/*
 * Holds typed references to the views of the cell_selectable_row layout, so callers reach the
 * divider and two text views without repeated lookups. Both inflate overloads end in bind, which
 * checks every required child before the constructor runs, so a returned instance has all its
 * fields set. The root and clContainer are the same ConstraintLayout object, because bind casts
 * the root view for both.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellSelectableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatTextView tvPanda;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CellSelectableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialDivider divider,
      @NonNull AppCompatTextView tvPanda, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.tvPanda = tvPanda;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view stays
    // detached, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSelectableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, and
    // attaching is done separately below. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_selectable_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectableRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as clContainer, so a root of another type fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_panda;
      AppCompatTextView tvPanda = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPanda == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellSelectableRowBinding((ConstraintLayout) rootView, clContainer, divider,
          tvPanda, tvTitle);
    }
    // id still holds the failed lookup: if divider exists but tv_panda does not, the message names
    // tv_panda and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
