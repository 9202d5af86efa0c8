/*
 * Wraps the chip_tag layout, whose root is itself the tag text, so tvTag and getRoot both return
 * the same AppCompatTextView. bind needs no id lookup: it checks the root for null and casts it.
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

public final class ChipTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTag;

  private ChipTagBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which requires parent non-null.
    View root = inflater.inflate(R.layout.chip_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipTagBinding bind(@NonNull View rootView) {
    // This is the only check, and its message is the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvTag = (AppCompatTextView) rootView;

    return new ChipTagBinding((AppCompatTextView) rootView, tvTag);
  }
}
