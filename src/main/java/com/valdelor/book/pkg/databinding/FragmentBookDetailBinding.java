/*
 * Wraps the fragment_book_detail layout and keeps only its ConstraintLayout root. bind looks up no
 * children, so any tree with that root type binds.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBookDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only error path
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new FragmentBookDetailBinding((ConstraintLayout) rootView);
  }
}
