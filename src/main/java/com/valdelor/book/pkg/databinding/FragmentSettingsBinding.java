/*
 * Binds the settings screen, a LinearLayout holding sixteen SettingItem rows, a MaterialToolbar
 * and three AppCompatTextView labels, and keeps each as a final public field. inflate turns the
 * layout into a view tree and hands it to bind, which looks up the twenty children one by one in a
 * fixed order, stops at the first absent one and throws with its resource name. Only when every
 * lookup succeeds does bind call the private constructor, so a returned instance never holds a
 * null field.
 */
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

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it unchanged on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The SettingItem fields from here to settingsTagChartStyle share one type, so they are told
   * apart only by the id bind used to fetch each.
   */
  @NonNull
  public final SettingItem settingsBookShelfDefaultTab;

  @NonNull
  public final SettingItem settingsBookShowStyle;

  @NonNull
  public final SettingItem settingsCancelAccount;

  @NonNull
  public final SettingItem settingsEditor;

  @NonNull
  public final SettingItem settingsMainShowNote;

  @NonNull
  public final SettingItem settingsMainShowStyle;

  @NonNull
  public final SettingItem settingsMainTabs;

  @NonNull
  public final SettingItem settingsNoteStyle;

  @NonNull
  public final SettingItem settingsReadTimer;

  @NonNull
  public final SettingItem settingsShareSignContent;

  @NonNull
  public final SettingItem settingsShareSignType;

  @NonNull
  public final SettingItem settingsShowDayReport;

  @NonNull
  public final SettingItem settingsShowMonthReport;

  @NonNull
  public final SettingItem settingsShowWeekReport;

  @NonNull
  public final SettingItem settingsShowYearReport;

  @NonNull
  public final SettingItem settingsTagChartStyle;

  /**
   * Found by the plain id toolbar, which the other settings layouts here also use. Each binding
   * searches only under its own root, so the shared id does not clash.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvModule;

  @NonNull
  public final AppCompatTextView tvReportDesc;

  @NonNull
  public final AppCompatTextView tvShareConfig;

  /**
   * Parameters come in the same order bind passes its locals. Sixteen of them are SettingItem, so
   * reordering either list compiles cleanly yet wires rows to the wrong fields.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItem settingsBookShelfDefaultTab,
      @NonNull SettingItem settingsBookShowStyle, @NonNull SettingItem settingsCancelAccount,
      @NonNull SettingItem settingsEditor, @NonNull SettingItem settingsMainShowNote,
      @NonNull SettingItem settingsMainShowStyle, @NonNull SettingItem settingsMainTabs,
      @NonNull SettingItem settingsNoteStyle, @NonNull SettingItem settingsReadTimer,
      @NonNull SettingItem settingsShareSignContent,
      @NonNull SettingItem settingsShareSignType,
      @NonNull SettingItem settingsShowDayReport,
      @NonNull SettingItem settingsShowMonthReport,
      @NonNull SettingItem settingsShowWeekReport,
      @NonNull SettingItem settingsShowYearReport, @NonNull SettingItem settingsTagChartStyle,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvModule,
      @NonNull AppCompatTextView tvReportDesc, @NonNull AppCompatTextView tvShareConfig) {
    this.rootView = rootView;
    this.settingsBookShelfDefaultTab = settingsBookShelfDefaultTab;
    this.settingsBookShowStyle = settingsBookShowStyle;
    this.settingsCancelAccount = settingsCancelAccount;
    this.settingsEditor = settingsEditor;
    this.settingsMainShowNote = settingsMainShowNote;
    this.settingsMainShowStyle = settingsMainShowStyle;
    this.settingsMainTabs = settingsMainTabs;
    this.settingsNoteStyle = settingsNoteStyle;
    this.settingsReadTimer = settingsReadTimer;
    this.settingsShareSignContent = settingsShareSignContent;
    this.settingsShareSignType = settingsShareSignType;
    this.settingsShowDayReport = settingsShowDayReport;
    this.settingsShowMonthReport = settingsShowMonthReport;
    this.settingsShowWeekReport = settingsShowWeekReport;
    this.settingsShowYearReport = settingsShowYearReport;
    this.settingsTagChartStyle = settingsTagChartStyle;
    this.toolbar = toolbar;
    this.tvModule = tvModule;
    this.tvReportDesc = tvReportDesc;
    this.tvShareConfig = tvShareConfig;
  }

  /**
   * Returns the concrete LinearLayout, a covariant override of ViewBinding's View-typed getRoot,
   * so callers get layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the root gets no layout params from a
   * container at this stage.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater create layout params from parent.
    // Attaching happens separately below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attaching, a missing child throws only once the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, so if both this row and toolbar were missing, the message
      // would name settings_book_shelf_default_tab.
      id = R.id.settings_book_shelf_default_tab;
      // The cast assumes the view at this id is a SettingItem. A different class there raises
      // ClassCastException instead of the missing-id error.
      SettingItem settingsBookShelfDefaultTab = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsBookShelfDefaultTab == null) {
        break missingId;
      }

      id = R.id.settings_book_show_style;
      SettingItem settingsBookShowStyle = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsBookShowStyle == null) {
        break missingId;
      }

      id = R.id.settings_cancel_account;
      SettingItem settingsCancelAccount = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsCancelAccount == null) {
        break missingId;
      }

      id = R.id.settings_editor;
      SettingItem settingsEditor = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditor == null) {
        break missingId;
      }

      id = R.id.settings_main_show_note;
      SettingItem settingsMainShowNote = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsMainShowNote == null) {
        break missingId;
      }

      id = R.id.settings_main_show_style;
      SettingItem settingsMainShowStyle = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsMainShowStyle == null) {
        break missingId;
      }

      id = R.id.settings_main_tabs;
      SettingItem settingsMainTabs = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsMainTabs == null) {
        break missingId;
      }

      id = R.id.settings_note_style;
      SettingItem settingsNoteStyle = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsNoteStyle == null) {
        break missingId;
      }

      id = R.id.settings_read_timer;
      SettingItem settingsReadTimer = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsReadTimer == null) {
        break missingId;
      }

      id = R.id.settings_share_sign_content;
      SettingItem settingsShareSignContent = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsShareSignContent == null) {
        break missingId;
      }

      id = R.id.settings_share_sign_type;
      SettingItem settingsShareSignType = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsShareSignType == null) {
        break missingId;
      }

      id = R.id.settings_show_day_report;
      SettingItem settingsShowDayReport = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsShowDayReport == null) {
        break missingId;
      }

      id = R.id.settings_show_month_report;
      SettingItem settingsShowMonthReport = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsShowMonthReport == null) {
        break missingId;
      }

      id = R.id.settings_show_week_report;
      SettingItem settingsShowWeekReport = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsShowWeekReport == null) {
        break missingId;
      }

      id = R.id.settings_show_year_report;
      SettingItem settingsShowYearReport = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsShowYearReport == null) {
        break missingId;
      }

      id = R.id.settings_tag_chart_style;
      SettingItem settingsTagChartStyle = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsTagChartStyle == null) {
        break missingId;
      }

      // toolbar is the only MaterialToolbar lookup and the last three are AppCompatTextView. Each
      // cast must match the view class declared in the layout.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_module;
      AppCompatTextView tvModule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_report_desc;
      AppCompatTextView tvReportDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_config;
      AppCompatTextView tvShareConfig = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareConfig == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The LinearLayout cast is checked here,
      // last, so a root of another class fails with ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, settingsBookShelfDefaultTab,
          settingsBookShowStyle, settingsCancelAccount, settingsEditor, settingsMainShowNote,
          settingsMainShowStyle, settingsMainTabs, settingsNoteStyle, settingsReadTimer,
          settingsShareSignContent, settingsShareSignType, settingsShowDayReport,
          settingsShowMonthReport, settingsShowWeekReport, settingsShowYearReport,
          settingsTagChartStyle, toolbar, tvModule, tvReportDesc, tvShareConfig);
    }
    // getResourceName resolves the failing id to a package:id/name string, for example ending in
    // id/settings_editor when that row is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the NullPointerException, so it propagates out of bind and out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
