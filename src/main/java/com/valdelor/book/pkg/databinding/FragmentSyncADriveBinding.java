/*
 * Binds the fragment_sync_a_drive layout to an object holding direct references to its toolbar and
 * five SettingItem rows. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child by id and throws before any instance exists if one is absent,
 * so a caller never sees a binding with a null field.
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

public final class FragmentSyncADriveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SettingItem itemAuth;

  public final SettingItem itemFilterMyDevice;

  public final SettingItem itemLastSyncTime;

  public final SettingItem itemSyncLog;

  public final SettingItem itemSyncNow;

  public final MaterialToolbar toolbar;

  /**
   * Kept private so that bind, having null-checked every view, is the only way to create an
   * instance.
   */
  private FragmentSyncADriveBinding(ConstraintLayout rootView,
      SettingItem itemAuth, SettingItem itemFilterMyDevice,
      SettingItem itemLastSyncTime, SettingItem itemSyncLog,
      SettingItem itemSyncNow, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemAuth = itemAuth;
    this.itemFilterMyDevice = itemFilterMyDevice;
    this.itemLastSyncTime = itemLastSyncTime;
    this.itemSyncLog = itemSyncLog;
    this.itemSyncNow = itemSyncNow;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root is not attached and gets no layout params from a
   * container.
   */
  public static FragmentSyncADriveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSyncADriveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added by hand below so the method still
    // returns the layout's own root instead of the parent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_sync_a_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSyncADriveBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup assigns id first, so a break leaves id set to the first absent view and the
    // later lookups are skipped.
    missingId: {
      id = R.id.item_auth;
      SettingItem itemAuth = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemAuth == null) {
        break missingId;
      }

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

      // The root itself is cast to ConstraintLayout, so a layout whose top view is another type
      // fails here with ClassCastException.
      return new FragmentSyncADriveBinding((ConstraintLayout) rootView, itemAuth,
          itemFilterMyDevice, itemLastSyncTime, itemSyncLog, itemSyncNow, toolbar);
    }
    // The resource name has the form package:id/entry, so a missing item_sync_log view yields a
    // message ending in id/item_sync_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
