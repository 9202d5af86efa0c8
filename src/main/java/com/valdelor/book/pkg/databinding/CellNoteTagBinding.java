/*
 * Wraps a cell_note_tag tree whose root is itself a SettingItem; no child lookup happens, so the
 * binding exposes that root both through getRoot and through itemTag.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;

public final class CellNoteTagBinding implements ViewBinding {
  private final SettingItem rootView;

  public final SettingItem itemTag;

  private CellNoteTagBinding(SettingItem rootView, SettingItem itemTag) {
    this.rootView = rootView;
    this.itemTag = itemTag;
  }

  @Override
  public SettingItem getRoot() {
    return rootView;
  }

  public static CellNoteTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellNoteTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_note_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellNoteTagBinding bind(View rootView) {
    // Needed because casting null succeeds, so without this check a null root would yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemTag and rootView are the same object; a root of another class fails here with
    // ClassCastException.
    SettingItem itemTag = (SettingItem) rootView;

    return new CellNoteTagBinding((SettingItem) rootView, itemTag);
  }
}
