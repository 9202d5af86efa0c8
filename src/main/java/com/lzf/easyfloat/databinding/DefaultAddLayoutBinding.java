/*
 * Typed access to default_add_layout: its DefaultAddView root plus the ivAdd image and tvAdd text
 * children, built by bind either from a given root or after inflate creates one.
 */
package com.lzf.easyfloat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzf.easyfloat.R;
import com.lzf.easyfloat.R;
import com.lzf.easyfloat.widget.DefaultAddView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefaultAddLayoutBinding implements ViewBinding {
  private final DefaultAddView rootView;

  public final ImageView ivAdd;

  public final TextView tvAdd;

  public static DefaultAddLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultAddLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the view when asked, and
    // the single-argument inflate passes no parent at all.
    View root = inflater.inflate(R.layout.default_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public DefaultAddView getRoot() {
    return rootView;
  }

  private DefaultAddLayoutBinding(DefaultAddView rootView, ImageView ivAdd,
      TextView tvAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvAdd = tvAdd;
  }

  public static DefaultAddLayoutBinding bind(View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run iv_add then tv_add and stop at the first null, so when both are absent the
      // error names iv_add.
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // rootView must itself be a DefaultAddView, otherwise this cast throws ClassCastException
      // even though both children were found.
      return new DefaultAddLayoutBinding((DefaultAddView) rootView, ivAdd, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
