/*
 * Binds the main-settings layout: five long-click SettingItem rows, a first-tab SettingItem, a
 * MaterialToolbar and one AppCompatTextView, all under a ConstraintLayout root. Callers either
 * inflate, which builds the tree and optionally adds it to a parent before binding, or call bind
 * on an existing root. bind resolves the eight children in field order and stops at the first
 * absent one, throwing with its resource name. Otherwise it passes them to the private
 * constructor, so every public field of a returned binding is non-null.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six SettingItem fields have one type, so only the ids in bind decide which row lands in
   * which field.
   */
  @NonNull
  public final SettingItem itemLongClickBookShelf;

  @NonNull
  public final SettingItem itemLongClickChart;

  @NonNull
  public final SettingItem itemLongClickMine;

  @NonNull
  public final SettingItem itemLongClickNote;

  @NonNull
  public final SettingItem itemLongClickPanda;

  @NonNull
  public final SettingItem itemMainFirstTab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLongClick;

  /**
   * Argument order must mirror the call at the end of bind. Six same-typed SettingItem parameters
   * mean a swap would compile and bind rows to the wrong fields.
   */
  private FragmentSettingsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItem itemLongClickBookShelf, @NonNull SettingItem itemLongClickChart,
      @NonNull SettingItem itemLongClickMine, @NonNull SettingItem itemLongClickNote,
      @NonNull SettingItem itemLongClickPanda, @NonNull SettingItem itemMainFirstTab,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvLongClick) {
    this.rootView = rootView;
    this.itemLongClickBookShelf = itemLongClickBookShelf;
    this.itemLongClickChart = itemLongClickChart;
    this.itemLongClickMine = itemLongClickMine;
    this.itemLongClickNote = itemLongClickNote;
    this.itemLongClickPanda = itemLongClickPanda;
    this.itemMainFirstTab = itemMainFirstTab;
    this.toolbar = toolbar;
    this.tvLongClick = tvLongClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attaching is left to addView, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is added before bind runs, so a failed lookup leaves the view
    // inside parent with no binding returned.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      // Order here fixes which id the error names: with both item_long_click_book_shelf and
      // toolbar absent, the message names the book-shelf row.
      id = R.id.item_long_click_book_shelf;
      SettingItem itemLongClickBookShelf = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemLongClickBookShelf == null) {
        break missingId;
      }

      id = R.id.item_long_click_chart;
      SettingItem itemLongClickChart = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemLongClickChart == null) {
        break missingId;
      }

      id = R.id.item_long_click_mine;
      SettingItem itemLongClickMine = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemLongClickMine == null) {
        break missingId;
      }

      id = R.id.item_long_click_note;
      SettingItem itemLongClickNote = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemLongClickNote == null) {
        break missingId;
      }

      id = R.id.item_long_click_panda;
      SettingItem itemLongClickPanda = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemLongClickPanda == null) {
        break missingId;
      }

      id = R.id.item_main_first_tab;
      SettingItem itemMainFirstTab = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemMainFirstTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_long_click;
      AppCompatTextView tvLongClick = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongClick == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed. The root cast comes last, so a
      // non-ConstraintLayout root fails with ClassCastException.
      return new FragmentSettingsMainBinding((ConstraintLayout) rootView, itemLongClickBookShelf,
          itemLongClickChart, itemLongClickMine, itemLongClickNote, itemLongClickPanda,
          itemMainFirstTab, toolbar, tvLongClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
