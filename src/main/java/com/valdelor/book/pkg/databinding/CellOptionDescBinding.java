/*
 * Binds the cell_option_desc layout: a FrameLayout root holding one text view, tv_content. inflate
 * creates the tree and forwards it to bind, which finds tv_content and builds the instance, or
 * throws with the resource name of the missing ID.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellOptionDescBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView tvContent;

  private CellOptionDescBinding(FrameLayout rootView,
      AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CellOptionDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellOptionDescBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout parameters from parent; addView
    // attaches only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_option_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellOptionDescBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // The lookup skips rootView itself, so tv_content must be a descendant of the root.
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CellOptionDescBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
