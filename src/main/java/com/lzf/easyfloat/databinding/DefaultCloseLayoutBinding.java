/*
 * Wraps default_close_layout: bind checks that the DefaultCloseView root holds the ivDelete image
 * and tvDelete text, and inflate creates that root and then hands it to bind.
 */
package com.lzf.easyfloat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzf.easyfloat.R;
import com.lzf.easyfloat.R;
import com.lzf.easyfloat.widget.DefaultCloseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefaultCloseLayoutBinding implements ViewBinding {
  private final DefaultCloseView rootView;

  public final ImageView ivDelete;

  public final TextView tvDelete;

  public static DefaultCloseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultCloseLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps sizing from the parent's layout params;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.default_close_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public DefaultCloseView getRoot() {
    return rootView;
  }

  private DefaultCloseLayoutBinding(DefaultCloseView rootView,
      ImageView ivDelete, TextView tvDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
  }

  public static DefaultCloseLayoutBinding bind(View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // iv_delete is checked before tv_delete, so when the image is missing, id carries
      // iv_delete's value into the error whatever the state of the text view.
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DefaultCloseLayoutBinding((DefaultCloseView) rootView, ivDelete, tvDelete);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
