/*
 * Binds the activity_widget_book_config layout: a save button, three SettingItem rows, a toolbar
 * and an included widget_book section. inflate loads the layout and passes its root to bind, which
 * finds each child by id in order. For the included section, bind passes the found view to
 * WidgetBookBinding, so the nested views are reachable as their own binding. Any absent id aborts
 * with an exception naming it.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWidgetBookConfigBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnSave;

  public final SettingItem itemShowBookBackground;

  public final SettingItem itemShowBookName;

  public final SettingItem itemSwitchBook;

  public final MaterialToolbar toolbar;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through it.
   */
  public final WidgetBookBinding widgetBook;

  private ActivityWidgetBookConfigBinding(ConstraintLayout rootView,
      AppCompatTextView btnSave, SettingItem itemShowBookBackground,
      SettingItem itemShowBookName, SettingItem itemSwitchBook,
      MaterialToolbar toolbar, WidgetBookBinding widgetBook) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.itemShowBookBackground = itemShowBookBackground;
    this.itemShowBookName = itemShowBookName;
    this.itemSwitchBook = itemSwitchBook;
    this.toolbar = toolbar;
    this.widgetBook = widgetBook;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWidgetBookConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWidgetBookConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the explicit addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_book_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWidgetBookConfigBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The three SettingItem rows share one type, so their ids alone keep them apart.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.widget_book;
      // Found as a plain View with no cast, since its type depends on the included layout's root;
      // only presence is checked here.
      View widgetBook = ViewBindings.findChildViewById(rootView, id);
      if (widgetBook == null) {
        break missingId;
      }
      // Runs only after the include is found, so WidgetBookBinding.bind never receives null from
      // this call.
      WidgetBookBinding binding_widgetBook = WidgetBookBinding.bind(widgetBook);

      return new ActivityWidgetBookConfigBinding((ConstraintLayout) rootView, btnSave,
          itemShowBookBackground, itemShowBookName, itemSwitchBook, toolbar, binding_widgetBook);
    }
    // Worked case: if item_switch_book is missing, the button and the first two rows were found
    // and are dropped. id holds R.id.item_switch_book, and the nested binding is never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
