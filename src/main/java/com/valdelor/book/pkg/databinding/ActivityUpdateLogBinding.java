/*
 * Binds the activity_update_log layout's log list and toolbar. inflate loads the layout and hands
 * its root to bind. bind finds both children by id and builds the binding only when both exist,
 * throwing with the first missing id's name otherwise.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateLogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvLogs;

  /**
   * Here R.id.toolbar is cast to MaterialToolbar, whereas the tag layouts use the same id for a
   * ConstraintLayout; the type is fixed per layout, not per id.
   */
  public final MaterialToolbar toolbar;

  private ActivityUpdateLogBinding(ConstraintLayout rootView,
      RecyclerView rvLogs, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvLogs = rvLogs;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rvLogs is looked up first, so when both views are missing the message names rv_logs.
   */
  public static ActivityUpdateLogBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_logs;
      RecyclerView rvLogs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLogs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new ActivityUpdateLogBinding((ConstraintLayout) rootView, rvLogs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
