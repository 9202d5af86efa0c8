/*
 * Wraps the view_continue_read layout's start icon and text view into one object after inflating
 * them into a caller-given parent. The parent becomes the binding root, and bind throws if either
 * view is missing.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdelor.book.pkg.R;

public final class ViewContinueReadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatTextView tvContinueRead;

  private ViewContinueReadBinding(@NonNull View rootView, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatTextView tvContinueRead) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvContinueRead = tvContinueRead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContinueReadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the views are inflated into it and it is handed
    // to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind is given parent and searches
    // its descendants.
    inflater.inflate(R.layout.view_continue_read, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContinueReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a missing tv_continue_read leaves id equal to
    // R.id.tv_continue_read when control leaves this block, and the exception names that view.
    missingId: {
      id = R.id.iv_start;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_continue_read;
      AppCompatTextView tvContinueRead = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueRead == null) {
        break missingId;
      }

      return new ViewContinueReadBinding(rootView, ivStart, tvContinueRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
