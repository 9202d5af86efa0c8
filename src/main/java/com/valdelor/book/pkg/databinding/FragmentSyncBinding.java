/*
 * Binds the fragment_sync layout, exposing its toolbar and two SettingItem rows as public final
 * fields. inflate creates the views and delegates to bind. bind looks up each child by id in turn
 * and either returns a fully populated binding or throws, naming the first missing id.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSyncBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SettingItem itemADriveSync;

  public final SettingItem itemLocalSync;

  public final MaterialToolbar toolbar;

  private FragmentSyncBinding(ConstraintLayout rootView,
      SettingItem itemADriveSync, SettingItem itemLocalSync,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemADriveSync = itemADriveSync;
    this.itemLocalSync = itemLocalSync;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and carries no container layout params.
   */
  public static FragmentSyncBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSyncBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSyncBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If item_a_drive_sync is absent, the block exits with id still holding that id, and
    // item_local_sync and toolbar are never searched.
    missingId: {
      id = R.id.item_a_drive_sync;
      SettingItem itemADriveSync = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemADriveSync == null) {
        break missingId;
      }

      id = R.id.item_local_sync;
      SettingItem itemLocalSync = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemLocalSync == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A view found under one of these ids but of a different class would already have thrown
      // ClassCastException at its cast, so reaching here means all three have the declared types.
      return new FragmentSyncBinding((ConstraintLayout) rootView, itemADriveSync, itemLocalSync,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
