/*
 * Binding for cell_editor_option, whose whole layout is one AppCompatImageView, so ivOption and
 * the root are the same view.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;

public final class CellEditorOptionBinding implements ViewBinding {
  private final AppCompatImageView rootView;

  public final AppCompatImageView ivOption;

  public static CellEditorOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellEditorOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_editor_option, parent, false);
    if (attachToParent) {
      // With attachToParent true the inflated image is added to parent by addView, which requires
      // parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  private CellEditorOptionBinding(AppCompatImageView rootView,
      AppCompatImageView ivOption) {
    this.rootView = rootView;
    this.ivOption = ivOption;
  }

  public static CellEditorOptionBinding bind(View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView"; there are no
    // child ids to look up, so no missing-view error can arise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView ivOption = (AppCompatImageView) rootView;

    return new CellEditorOptionBinding((AppCompatImageView) rootView, ivOption);
  }
}
