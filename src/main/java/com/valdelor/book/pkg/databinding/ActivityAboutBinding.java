/*
 * Binds the about screen's layout to typed view fields. The inflate overloads inflate
 * activity_about and pass the root to bind. bind looks up six child views by id and builds the
 * binding only when all are found; otherwise it throws with the name of the missing one. The
 * fields are final and set once in the private constructor, so each instance mirrors one inflated
 * view tree.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_about: the toolbar, the app's icon, name and version, the options list and
 * the filing number below it.
 */
public final class ActivityAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAppIcon;

  public final RecyclerView rvOptions;

  public final MaterialToolbar toolbar;

  public final TextView tvAppName;

  public final TextView tvAppVersion;

  public final TextView tvBeiAn;

  private ActivityAboutBinding(LinearLayout rootView, ImageView ivAppIcon,
      RecyclerView rvOptions, MaterialToolbar toolbar, TextView tvAppName,
      TextView tvAppVersion, TextView tvBeiAn) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.rvOptions = rvOptions;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvBeiAn = tvBeiAn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and the root is then added by hand. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was missing.
    // For example, it is R.id.toolbar when only the icon and list were found.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_bei_an;
      TextView tvBeiAn = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiAn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, ivAppIcon, rvOptions, toolbar,
          tvAppName, tvAppVersion, tvBeiAn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
