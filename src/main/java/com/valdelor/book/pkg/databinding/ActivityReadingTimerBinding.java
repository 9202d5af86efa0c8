/*
 * Binds the reading-timer layout: a ConstraintLayout root holding one FragmentContainerView. Both
 * inflate overloads delegate to bind, which finds the container by ID. It returns the binding, or
 * throws if the container is not in the inflated tree.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReadingTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityReadingTimerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityReadingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not parent, which keeps the input to
    // bind the same whether or not the view is attached afterwards.
    View root = inflater.inflate(R.layout.activity_reading_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingTimerBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Only one lookup runs, so a failure always reaches the throw with id equal to
    // R.id.nav_host_fragment.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Requires the top view to be a ConstraintLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityReadingTimerBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // The numeric ID becomes a resource name so the NullPointerException message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
