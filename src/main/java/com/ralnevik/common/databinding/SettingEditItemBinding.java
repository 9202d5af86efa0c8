/*
 * Inflates the setting_edit_item views directly into a parent supplied by the caller, and binds
 * that parent as the root. bind then looks up a divider, an edit text and a title beneath it. All
 * three must exist, or a NullPointerException names the first one that is absent, so a returned
 * binding never holds a null field.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.divider.MaterialDivider;
import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingEditItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SettingEditItemBinding(@NonNull View rootView, @NonNull MaterialDivider divider,
      @NonNull EditText etContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be present, because it becomes the binding's root. A null throws
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children join parent directly, so the call's return value is not used and
    // parent is handed to bind.
    inflater.inflate(R.layout.setting_edit_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingEditItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // divider is checked first, so if every child is absent the message names divider.
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is stored without a cast, so its concrete type does not matter.
      return new SettingEditItemBinding(rootView, divider, etContent, tvTitle);
    }
    // With divider and et_content present but tv_title absent, id is R.id.tv_title and the
    // exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
