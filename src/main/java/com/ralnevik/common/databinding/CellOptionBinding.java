/*
 * Binds the cell_option layout, whose root view is itself a SettingItem, so the exposed item and
 * the root are one object. The inflate methods build the tree and hand its root to bind, which
 * only checks and casts it.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnevik.common.R;
import com.ralnevik.common.base.options.settings.SettingItem;

public final class CellOptionBinding implements ViewBinding {
  @NonNull
  private final SettingItem rootView;

  @NonNull
  public final SettingItem item;

  @NonNull
  public static CellOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_option, parent, false);
    // The parent was used only for layout params during inflation; adding the view here needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the item. The cast throws ClassCastException
    // if the view passed in is not a SettingItem.
    SettingItem item = (SettingItem) rootView;
    return new CellOptionBinding((SettingItem) rootView, item);
  }

  private CellOptionBinding(@NonNull SettingItem rootView, @NonNull SettingItem item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public SettingItem getRoot() {
    return rootView;
  }
}
