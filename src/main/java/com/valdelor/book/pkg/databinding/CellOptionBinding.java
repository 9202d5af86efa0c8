/*
 * Wraps a cell_option tree whose root is a SettingItem used directly as the item field, so getRoot
 * and item return the same view; inflate builds the tree and bind checks and casts it.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;

public final class CellOptionBinding implements ViewBinding {
  private final SettingItem rootView;

  public final SettingItem item;

  private CellOptionBinding(SettingItem rootView, SettingItem item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  public SettingItem getRoot() {
    return rootView;
  }

  public static CellOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellOptionBinding bind(View rootView) {
    // A null root fails here with the message rootView, since the cast below would let null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a SettingItem.
    SettingItem item = (SettingItem) rootView;

    return new CellOptionBinding((SettingItem) rootView, item);
  }
}
