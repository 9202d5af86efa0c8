/*
 * Binds the editor-settings layout, a ConstraintLayout holding one SettingItem for divider content
 * and a MaterialToolbar. inflate produces the view tree and passes it to bind, which fetches the
 * item and then the toolbar. bind returns a binding only when both exist and otherwise throws with
 * the first missing id.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItem itemDividerContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSettingsEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItem itemDividerContent, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemDividerContent = itemDividerContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout params declared on the layout root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. addView below does that, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_settings_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.item_divider_content;
      SettingItem itemDividerContent = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemDividerContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children resolve, so a wrong root class
      // surfaces as ClassCastException, not as a missing-view error.
      return new FragmentSettingsEditorBinding((ConstraintLayout) rootView, itemDividerContent,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
