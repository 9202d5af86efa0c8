/*
 * Binds the fragment_sync_error_log layout: a toolbar plus two AppCompatTextView views, btnShare
 * and tvLog. bind resolves all three by id in the order btn_share, toolbar, tv_log, and throws on
 * the first that cannot be found.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSyncErrorLogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnShare;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView tvLog;

  private FragmentSyncErrorLogBinding(ConstraintLayout rootView,
      AppCompatTextView btnShare, MaterialToolbar toolbar,
      AppCompatTextView tvLog) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.toolbar = toolbar;
    this.tvLog = tvLog;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the result is not attached anywhere.
   */
  public static FragmentSyncErrorLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSyncErrorLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the return value the inflated ConstraintLayout;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sync_error_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSyncErrorLogBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // toolbar and tv_log absent, only toolbar is named.
    missingId: {
      id = R.id.btn_share;
      AppCompatTextView btnShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_log;
      AppCompatTextView tvLog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every field of the new binding
      // is set.
      return new FragmentSyncErrorLogBinding((ConstraintLayout) rootView, btnShare, toolbar, tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
