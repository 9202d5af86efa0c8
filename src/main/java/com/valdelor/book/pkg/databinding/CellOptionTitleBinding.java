/*
 * Binds the cell_option_title layout, a FrameLayout root with a single tv_content text view. Both
 * inflate overloads end in bind, which resolves tv_content and returns the binding or throws a
 * NullPointerException carrying that ID's resource name.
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

public final class CellOptionTitleBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView tvContent;

  private CellOptionTitleBinding(FrameLayout rootView,
      AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CellOptionTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellOptionTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only supplies layout parameters,
    // and addView below attaches when asked, requiring parent to be non-null.
    View root = inflater.inflate(R.layout.cell_option_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellOptionTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, so a wrong root class
      // throws ClassCastException here.
      return new CellOptionTitleBinding((FrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
