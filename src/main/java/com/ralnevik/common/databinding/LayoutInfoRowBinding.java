/*
 * Inflates the layout_info_row views straight into a parent supplied by the caller, then binds
 * them, so that parent becomes the binding's root. bind finds the arrow icon, the info text and
 * the title beneath whatever view it is given and stores that view uncast. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInfoRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutInfoRowBinding(@NonNull View rootView, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, before the inflater is reached,
    // because the parent becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater add the layout's views to parent. The
    // view the call returns is ignored, and parent is bound instead.
    inflater.inflate(R.layout.layout_info_row, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInfoRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so a parent of any layout type is accepted.
      return new LayoutInfoRowBinding(rootView, ivArrowRight, tvInfo, tvTitle);
    }
    // For a parent holding iv_arrow_right and tv_info but no tv_title, the error names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
