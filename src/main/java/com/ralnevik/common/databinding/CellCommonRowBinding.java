/*
 * Binds cell_common_row as views added into a caller-supplied parent: inflate adds the row's views
 * straight into parent, and bind then treats parent itself as the root. Fields expose the row's
 * SwitchMaterial and its title and subtitle TextViews.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralnevik.common.R;
import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellCommonRowBinding implements ViewBinding {
  private final View rootView;

  public final SwitchMaterial switchRowSwitch;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private CellCommonRowBinding(View rootView, SwitchMaterial switchRowSwitch,
      TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.switchRowSwitch = switchRowSwitch;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is kept as a plain View with no cast, so any container holding switch_row_switch,
   * tv_subtitle and tv_title binds; the first of these three that is missing is named in the
   * error.
   */
  public static CellCommonRowBinding bind(View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.switch_row_switch;
      SwitchMaterial switchRowSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchRowSwitch == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellCommonRowBinding(rootView, switchRowSwitch, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CellCommonRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory because the inflated views are added to it; a null parent throws here
    // with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_common_row, parent);
    // Binding parent rather than a new root makes getRoot() return the caller's container.
    return bind(parent);
  }
}
