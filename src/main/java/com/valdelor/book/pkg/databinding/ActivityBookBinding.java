/*
 * Binds the activity_book layout: inflate builds the tree and passes it to bind, which resolves
 * the nav host container and the note command view by id and stores them with the root. bind
 * returns a complete binding or throws, so callers never see a null field.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBookBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: it is the root view itself, so clContainer and getRoot() return the same
   * object.
   */
  public final ConstraintLayout clContainer;

  public final FragmentContainerView navHostFragment;

  public final NoteCmdView noteCmdView;

  private ActivityBookBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, FragmentContainerView navHostFragment,
      NoteCmdView noteCmdView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.navHostFragment = navHostFragment;
    this.noteCmdView = noteCmdView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.note_cmd_view;
      NoteCmdView noteCmdView = (NoteCmdView) ViewBindings.findChildViewById(rootView, id);
      if (noteCmdView == null) {
        break missingId;
      }

      return new ActivityBookBinding((ConstraintLayout) rootView, clContainer, navHostFragment,
          noteCmdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
