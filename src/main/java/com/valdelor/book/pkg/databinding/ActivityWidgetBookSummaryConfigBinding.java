/*
 * Gives typed access to the views of the widget book summary config screen, built from
 * R.layout.activity_widget_book_summary_config. An instance is made only through inflate or bind.
 * inflate builds the view tree and hands its root to bind. bind finds nine required children in
 * alphabetical order of their id names, wraps the included book layout in a WidgetBookBinding, and
 * passes everything to the private constructor. Every field is final and assigned once, so a
 * binding stays tied to the single view tree it was made from.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWidgetBookSummaryConfigBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It holds the same object bind received,
   * already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * The three SettingItem rows are cast to the app's SettingItem class in bind. A layout that puts
   * another view type under one of these ids therefore fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final SettingItem itemShowBookBackground;

  @NonNull
  public final SettingItem itemShowBookName;

  @NonNull
  public final SettingItem itemSwitchBook;

  /**
   * The and/or buttons are found by their own ids anywhere below the root, separately from
   * radioGroupSummaryType. bind checks only that each id exists, not which group holds the button.
   */
  @NonNull
  public final RadioButton radioAndTagWithBook;

  @NonNull
  public final RadioGroup radioGroupSummaryType;

  @NonNull
  public final RadioButton radioOrTagWithBook;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds a nested binding rather than a View: bind passes the child with id widget_book to
   * WidgetBookBinding.bind, and the included layout's children are reached through this object.
   */
  @NonNull
  public final WidgetBookBinding widgetBook;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null; the
   * constructor itself only assigns.
   */
  private ActivityWidgetBookSummaryConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull SettingItem itemShowBookBackground,
      @NonNull SettingItem itemShowBookName, @NonNull SettingItem itemSwitchBook,
      @NonNull RadioButton radioAndTagWithBook, @NonNull RadioGroup radioGroupSummaryType,
      @NonNull RadioButton radioOrTagWithBook, @NonNull MaterialToolbar toolbar,
      @NonNull WidgetBookBinding widgetBook) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.itemShowBookBackground = itemShowBookBackground;
    this.itemShowBookName = itemShowBookName;
    this.itemSwitchBook = itemSwitchBook;
    this.radioAndTagWithBook = radioAndTagWithBook;
    this.radioGroupSummaryType = radioGroupSummaryType;
    this.radioOrTagWithBook = radioOrTagWithBook;
    this.toolbar = toolbar;
    this.widgetBook = widgetBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityWidgetBookSummaryConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params suit it; attach is forced
   * to false and done afterwards with addView. Passing attachToParent true with a null parent
   * therefore throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityWidgetBookSummaryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_book_summary_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBookSummaryConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_show_book_background;
      SettingItem itemShowBookBackground = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowBookBackground == null) {
        break missingId;
      }

      id = R.id.item_show_book_name;
      SettingItem itemShowBookName = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowBookName == null) {
        break missingId;
      }

      id = R.id.item_switch_book;
      SettingItem itemSwitchBook = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchBook == null) {
        break missingId;
      }

      id = R.id.radio_and_tag_with_book;
      RadioButton radioAndTagWithBook = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioAndTagWithBook == null) {
        break missingId;
      }

      id = R.id.radio_group_summary_type;
      RadioGroup radioGroupSummaryType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSummaryType == null) {
        break missingId;
      }

      id = R.id.radio_or_tag_with_book;
      RadioButton radioOrTagWithBook = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOrTagWithBook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.widget_book;
      // Left as a plain View with no cast, because it is the root of an included layout that gets
      // its own binding on the next lines.
      View widgetBook = ViewBindings.findChildViewById(rootView, id);
      if (widgetBook == null) {
        break missingId;
      }
      WidgetBookBinding binding_widgetBook = WidgetBookBinding.bind(widgetBook);

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityWidgetBookSummaryConfigBinding((ConstraintLayout) rootView, btnSave,
          itemShowBookBackground, itemShowBookName, itemSwitchBook, radioAndTagWithBook,
          radioGroupSummaryType, radioOrTagWithBook, toolbar, binding_widgetBook);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. For example, if btn_save is found but item_show_book_background is not,
    // getResourceName yields com.valdelor.book.pkg:id/item_show_book_background even when later
    // ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
