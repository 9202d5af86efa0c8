/*
 * Inflates or wraps the widget_wrapper layout and exposes its RelativeLayout root and the
 * imageView child as fields; inflate always goes through bind, which throws a NullPointerException
 * naming any absent view.
 */
package com.evdavex.mojito.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdavex.mojito.widget.R;
import com.evdavex.mojito.widget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetWrapperBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageView;

  public static WidgetWrapperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetWrapperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view; attaching is done by hand below, so attachToParent with a
    // null parent throws.
    View root = inflater.inflate(R.layout.widget_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private WidgetWrapperBinding(RelativeLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public static WidgetWrapperBinding bind(View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new WidgetWrapperBinding((RelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
