package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/// A view binding class for the {@code fragment_settings_timer.xml} layout file.
///
/// It provides a type-safe way to interact with the views defined in your layout,
/// eliminating the need for `findViewById()`.
///
public final class FragmentSettingsTimerBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItem settingsAllowBackgroundRun;

  @NonNull
  public final SettingItem settingsIgnoreBatteryOp;

  @NonNull
  public final SettingItem settingsOpenNotificationPermission;

  @NonNull
  public final SettingItem settingsReadAutoStartTimer;

  @NonNull
  public final SettingItem settingsReadTimerAutoFloat;

  @NonNull
  public final MaterialToolbar toolbar;

  /// User interface component.
  ///
  /// ID in layout: {@code @+id/tv_float_timer}
  ///
  @NonNull
  public final AppCompatTextView tvFloatTimer;

  /// User interface component.
  ///
  /// ID in layout: {@code @+id/tv_tip}
  ///
  @NonNull
  public final AppCompatTextView tvTip;

  private FragmentSettingsTimerBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItem settingsAllowBackgroundRun, @NonNull SettingItem settingsIgnoreBatteryOp,
      @NonNull SettingItem settingsOpenNotificationPermission,
      @NonNull SettingItem settingsReadAutoStartTimer,
      @NonNull SettingItem settingsReadTimerAutoFloat, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvFloatTimer, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.settingsAllowBackgroundRun = settingsAllowBackgroundRun;
    this.settingsIgnoreBatteryOp = settingsIgnoreBatteryOp;
    this.settingsOpenNotificationPermission = settingsOpenNotificationPermission;
    this.settingsReadAutoStartTimer = settingsReadAutoStartTimer;
    this.settingsReadTimerAutoFloat = settingsReadTimerAutoFloat;
    this.toolbar = toolbar;
    this.tvFloatTimer = tvFloatTimer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /// Inflates a new instance of this view binding from the specified layout resource.
  ///
  /// This version of the method inflates the layout without a parent and with `attachToRoot` set
  /// to `false`.
  ///
  /// @param inflater The `LayoutInflater` object that can be used to inflate the layout.
  /// @return A new instance of this view binding class.
  @NonNull
  public static FragmentSettingsTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  /// Inflates a new instance of this view binding from the specified layout resource.
  ///
  /// This version of the method provides more control by allowing you to specify a parent
  /// `ViewGroup` and whether the layout should be immediately attached to it.
  ///
  ///
  /// @param inflater The `LayoutInflater` object that can be used to inflate the layout.
  /// @param parent The optional parent `ViewGroup` to be the parent of the generated hierarchy.
  /// This is used to resolve layout parameters for the root view.
  /// @param attachToParent If `true`, the inflated layout will be immediately attached to the
  /// {@code parent} `ViewGroup`. If `false`, the layout will only inflated.
  /// @return A new instance of this view binding class.
  @NonNull
  public static FragmentSettingsTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here, so inflate returns the inflated root; passing
    // true would make it return the parent instead. The parent, when given, still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_settings_timer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /// Binds the given root `View` to a new instance of this view binding class.
  ///
  /// @param rootView The root {@code View} of the layout.
  /// @return A new instance of this view binding class.
  @NonNull
  public static FragmentSettingsTimerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the id of the lookup
    // that failed.
    int id;
    // Each step sets id before its lookup and breaks out on null. Only the first absent view in
    // this order is reported, even if later ones are absent too; tv_tip is checked last.
    missingId: {
      id = R.id.settings_allow_background_run;
      // If a view has this id but is of another class, this cast throws ClassCastException instead
      // of the missing-view error.
      SettingItem settingsAllowBackgroundRun = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsAllowBackgroundRun == null) {
        break missingId;
      }

      id = R.id.settings_ignore_battery_op;
      SettingItem settingsIgnoreBatteryOp = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsIgnoreBatteryOp == null) {
        break missingId;
      }

      id = R.id.settings_open_notification_permission;
      SettingItem settingsOpenNotificationPermission = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsOpenNotificationPermission == null) {
        break missingId;
      }

      id = R.id.settings_read_auto_start_timer;
      SettingItem settingsReadAutoStartTimer = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsReadAutoStartTimer == null) {
        break missingId;
      }

      id = R.id.settings_read_timer_auto_float;
      SettingItem settingsReadTimerAutoFloat = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsReadTimerAutoFloat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_float_timer;
      AppCompatTextView tvFloatTimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTimer == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentSettingsTimerBinding((LinearLayout) rootView, settingsAllowBackgroundRun,
          settingsIgnoreBatteryOp, settingsOpenNotificationPermission, settingsReadAutoStartTimer,
          settingsReadTimerAutoFloat, toolbar, tvFloatTimer, tvTip);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/tv_tip rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
