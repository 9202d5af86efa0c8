/*
 * Binds the fragment_sync_local layout, giving typed access to its toolbar and five SettingItem
 * rows, including item_sync_dir. Inflation and lookup are split: inflate builds the views, while
 * bind finds each child by id and builds the instance. bind throws with the resource name of the
 * first id that is not present. Fields are final and set once, so a binding always refers to the
 * view tree it was bound to.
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

public final class FragmentSyncLocalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SettingItem itemFilterMyDevice;

  public final SettingItem itemLastSyncTime;

  public final SettingItem itemSyncDir;

  public final SettingItem itemSyncLog;

  public final SettingItem itemSyncNow;

  public final MaterialToolbar toolbar;

  /**
   * Only called from bind, after every argument was checked for null.
   */
  private FragmentSyncLocalBinding(ConstraintLayout rootView,
      SettingItem itemFilterMyDevice, SettingItem itemLastSyncTime,
      SettingItem itemSyncDir, SettingItem itemSyncLog,
      SettingItem itemSyncNow, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemFilterMyDevice = itemFilterMyDevice;
    this.itemLastSyncTime = itemLastSyncTime;
    this.itemSyncDir = itemSyncDir;
    this.itemSyncLog = itemSyncLog;
    this.itemSyncNow = itemSyncNow;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and lacks container layout params.
   */
  public static FragmentSyncLocalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSyncLocalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachToParent only controls the manual addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sync_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSyncLocalBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go filter, last sync time, sync dir, sync log, sync now, then toolbar; id is updated
    // before each so the exception names the exact view that failed.
    missingId: {
      id = R.id.item_filter_my_device;
      SettingItem itemFilterMyDevice = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemFilterMyDevice == null) {
        break missingId;
      }

      id = R.id.item_last_sync_time;
      SettingItem itemLastSyncTime = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemLastSyncTime == null) {
        break missingId;
      }

      id = R.id.item_sync_dir;
      SettingItem itemSyncDir = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemSyncDir == null) {
        break missingId;
      }

      id = R.id.item_sync_log;
      SettingItem itemSyncLog = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemSyncLog == null) {
        break missingId;
      }

      id = R.id.item_sync_now;
      SettingItem itemSyncNow = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemSyncNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new FragmentSyncLocalBinding((ConstraintLayout) rootView, itemFilterMyDevice,
          itemLastSyncTime, itemSyncDir, itemSyncLog, itemSyncNow, toolbar);
    }
    // For example, if item_sync_dir is missing, id still holds R.id.item_sync_dir and the message
    // ends in id/item_sync_dir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
