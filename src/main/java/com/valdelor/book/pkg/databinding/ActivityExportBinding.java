/*
 * Binds the activity_export layout, whose only required child is a FragmentContainerView with the
 * nav_host_fragment id. inflate builds the tree, and bind checks for that view and wraps it
 * together with the root.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind, while a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // With only one view to check, a single if takes the place of the labelled block. A missing
    // container throws before any binding is built.
    int id = R.id.nav_host_fragment;
    FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityExportBinding((ConstraintLayout) rootView, navHostFragment);
  }
}
