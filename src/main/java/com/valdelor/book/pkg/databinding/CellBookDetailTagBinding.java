/*
 * Binds the cell_book_detail_tag layout, whose root is a lone AppCompatTextView, to a typed
 * holder. Both inflate overloads end in bind, and bind does no child lookups: it casts the root
 * itself, so the root must be an AppCompatTextView or a ClassCastException follows.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;

public final class CellBookDetailTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTag;

  private CellBookDetailTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply layout params while
    // returning the inflated view; attaching inside inflate would make it return parent, which
    // bind would then cast.
    View root = inflater.inflate(R.layout.cell_book_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookDetailTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the tag view itself.
    AppCompatTextView tvTag = (AppCompatTextView) rootView;

    return new CellBookDetailTagBinding((AppCompatTextView) rootView, tvTag);
  }
}
