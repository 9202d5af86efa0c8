/*
 * Binds the fragment_note_review layout, which exposes no child views, so the binding holds only
 * the root ConstraintLayout. inflate creates the tree and passes it to bind, and getRoot returns
 * that root unchanged.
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

public final class FragmentNoteReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentNoteReviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteReviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A null root throws with the
    // message rootView, and a non-null root that is not a ConstraintLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNoteReviewBinding((ConstraintLayout) rootView);
  }
}
