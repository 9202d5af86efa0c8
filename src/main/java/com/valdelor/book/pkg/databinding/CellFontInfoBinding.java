/*
 * Binds the cell_font_info layout to typed fields. Its root ConstraintLayout serves both as
 * rootView and as clContainer. bind checks children in the order checkbox, then the root cast,
 * then tv_app_name and tv_font_name. It throws a NullPointerException with the resource name of
 * the first missing child. inflate creates the views and passes the root straight to bind, so
 * callers of either path get a fully populated binding or an exception.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBindings;

public final class CellFontInfoBinding implements ViewBinding {
  /**
   * The same object as clContainer, because the container is the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvFontName;

  private CellFontInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvFontName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.tvAppName = tvAppName;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFontInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the cell has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFontInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the cell itself and not the parent. Attaching
    // happens below with addView when it is requested.
    View root = inflater.inflate(R.layout.cell_font_info, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFontInfoBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The checkbox lookup runs before the root cast, so a missing checkbox is reported even when
      // the root's type is wrong.
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is used directly as clContainer. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      AppCompatTextView tvFontName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      return new CellFontInfoBinding((ConstraintLayout) rootView, checkbox, clContainer, tvAppName,
          tvFontName);
    }
    // Converts the missing id into its resource name. For a missing tv_app_name the message ends
    // with a name of the form package:id/tv_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
