/*
 * Wraps the fragment_app_input layout, exposing only its ConstraintLayout root and no child views.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for R.layout.fragment_app_input
 */
public final class FragmentAppInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentAppInputBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAppInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true leads to parent.addView, so a null parent is only valid when the flag is
   * false.
   */
  public static FragmentAppInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, the only checks are an explicit null test, which gives a
   * NullPointerException with message rootView, and the cast, which throws ClassCastException for
   * a root that is not a ConstraintLayout.
   */
  public static FragmentAppInputBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAppInputBinding((ConstraintLayout) rootView);
  }
}
