/*
 * Binds a layout whose FrameLayout root holds a single ComposeView, the host a caller fills with
 * Compose content. inflate creates the tree and hands it to bind, which checks for that one child
 * before building the binding.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommonComposeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private FragmentCommonComposeBinding(FrameLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCommonComposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommonComposeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With just one required view, no labeled block is needed: a missing compose_view throws
   * immediately with its resource name. A root that is not a FrameLayout fails the cast below with
   * ClassCastException.
   */
  public static FragmentCommonComposeBinding bind(View rootView) {
    int id = R.id.compose_view;
    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentCommonComposeBinding((FrameLayout) rootView, composeView);
  }
}
