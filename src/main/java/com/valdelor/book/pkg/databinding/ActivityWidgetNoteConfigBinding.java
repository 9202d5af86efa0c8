/*
 * Gives typed access to the views of the widget note config screen, built from
 * R.layout.activity_widget_note_config. These are twenty-six required children: a save button,
 * five SettingItem rows, book and tag filter sections with their add icons, dividers, labels and
 * RecyclerViews, two pairs of and/or radio choices, a toolbar, and an included note layout.
 * inflate builds the tree and gives its root to bind. bind looks up each child, wraps the included
 * note view in a WidgetNoteBinding and calls the private constructor, so a binding exists only
 * when every listed view was found. Fields are final, set once, and all refer into the one tree
 * passed to bind.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWidgetNoteConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * A ConstraintLayout found below the root, so it is a separate view from rootView even though
   * both have the same type; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Both dividers are required like every other field, so removing either from the layout makes
   * bind throw even though nothing else here depends on them.
   */
  @NonNull
  public final MaterialDivider dividerAboveBookFilter;

  @NonNull
  public final MaterialDivider dividerAboveTagFilter;

  /**
   * The five SettingItem rows are each cast to the app's SettingItem class. An id reused on a view
   * of another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SettingItem itemBackgroundColor;

  @NonNull
  public final SettingItem itemFont;

  @NonNull
  public final SettingItem itemNoteColor;

  @NonNull
  public final SettingItem itemNoteStyle;

  @NonNull
  public final SettingItem itemOrder;

  /**
   * The two add icons are plain AppCompatImageViews; bind attaches no listeners, so any click
   * handling must be set up by the code that holds the binding.
   */
  @NonNull
  public final AppCompatImageView ivAddFilterBooks;

  @NonNull
  public final AppCompatImageView ivAddFilterTags;

  /**
   * Four and/or buttons cover two choices, tag-with-book and tag-with-tag. Each is found by its
   * own id anywhere below the root, and bind does not check which RadioGroup contains it.
   */
  @NonNull
  public final RadioButton radioAndTagWithBook;

  @NonNull
  public final RadioButton radioAndTagWithTag;

  /**
   * The two RadioGroups are bound next to their buttons, so selection can be read either from the
   * group or from each button.
   */
  @NonNull
  public final RadioGroup radioGroupTagWithBook;

  @NonNull
  public final RadioGroup radioGroupTagWithTag;

  @NonNull
  public final RadioButton radioOrTagWithBook;

  @NonNull
  public final RadioButton radioOrTagWithTag;

  /**
   * Two separate RecyclerViews, one for books and one for tags. bind returns them as found and
   * sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Five AppCompatTextViews serve as labels and headings; like the rest, each must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final AppCompatTextView tvBookWithTag;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvFilterBooks;

  @NonNull
  public final AppCompatTextView tvFilterTags;

  @NonNull
  public final AppCompatTextView tvTagWithTag;

  /**
   * A nested binding for the included note layout rather than a View, built by
   * WidgetNoteBinding.bind from the child with id widget_note.
   */
  @NonNull
  public final WidgetNoteBinding widgetNote;

  /**
   * Takes the root and the twenty-six children in field order. bind has already found each one
   * non-null before this runs, and the constructor only assigns.
   */
  private ActivityWidgetNoteConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull ConstraintLayout clContainer,
      @NonNull MaterialDivider dividerAboveBookFilter,
      @NonNull MaterialDivider dividerAboveTagFilter, @NonNull SettingItem itemBackgroundColor,
      @NonNull SettingItem itemFont, @NonNull SettingItem itemNoteColor,
      @NonNull SettingItem itemNoteStyle, @NonNull SettingItem itemOrder,
      @NonNull AppCompatImageView ivAddFilterBooks, @NonNull AppCompatImageView ivAddFilterTags,
      @NonNull RadioButton radioAndTagWithBook, @NonNull RadioButton radioAndTagWithTag,
      @NonNull RadioGroup radioGroupTagWithBook, @NonNull RadioGroup radioGroupTagWithTag,
      @NonNull RadioButton radioOrTagWithBook, @NonNull RadioButton radioOrTagWithTag,
      @NonNull RecyclerView rvBooks, @NonNull RecyclerView rvTags, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvBookWithTag, @NonNull AppCompatTextView tvFilter,
      @NonNull AppCompatTextView tvFilterBooks, @NonNull AppCompatTextView tvFilterTags,
      @NonNull AppCompatTextView tvTagWithTag, @NonNull WidgetNoteBinding widgetNote) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContainer = clContainer;
    this.dividerAboveBookFilter = dividerAboveBookFilter;
    this.dividerAboveTagFilter = dividerAboveTagFilter;
    this.itemBackgroundColor = itemBackgroundColor;
    this.itemFont = itemFont;
    this.itemNoteColor = itemNoteColor;
    this.itemNoteStyle = itemNoteStyle;
    this.itemOrder = itemOrder;
    this.ivAddFilterBooks = ivAddFilterBooks;
    this.ivAddFilterTags = ivAddFilterTags;
    this.radioAndTagWithBook = radioAndTagWithBook;
    this.radioAndTagWithTag = radioAndTagWithTag;
    this.radioGroupTagWithBook = radioGroupTagWithBook;
    this.radioGroupTagWithTag = radioGroupTagWithTag;
    this.radioOrTagWithBook = radioOrTagWithBook;
    this.radioOrTagWithTag = radioOrTagWithTag;
    this.rvBooks = rvBooks;
    this.rvTags = rvTags;
    this.toolbar = toolbar;
    this.tvBookWithTag = tvBookWithTag;
    this.tvFilter = tvFilter;
    this.tvFilterBooks = tvFilterBooks;
    this.tvFilterTags = tvFilterTags;
    this.tvTagWithTag = tvTagWithTag;
    this.widgetNote = widgetNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and is left unattached for the caller
   * to place.
   */
  @NonNull
  public static ActivityWidgetNoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and attaches afterwards with parent.addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityWidgetNoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_note_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id names, and the reported id follows that order. For
   * example, with both item_font and toolbar absent, the error names item_font.
   */
  @NonNull
  public static ActivityWidgetNoteConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_container;
      // cl_container is searched under rootView like every id, so views nested inside it are still
      // found directly by their own ids rather than through clContainer.
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider_above_book_filter;
      MaterialDivider dividerAboveBookFilter = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveBookFilter == null) {
        break missingId;
      }

      id = R.id.divider_above_tag_filter;
      MaterialDivider dividerAboveTagFilter = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveTagFilter == null) {
        break missingId;
      }

      id = R.id.item_background_color;
      SettingItem itemBackgroundColor = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemBackgroundColor == null) {
        break missingId;
      }

      id = R.id.item_font;
      SettingItem itemFont = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemFont == null) {
        break missingId;
      }

      id = R.id.item_note_color;
      SettingItem itemNoteColor = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemNoteColor == null) {
        break missingId;
      }

      id = R.id.item_note_style;
      SettingItem itemNoteStyle = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemNoteStyle == null) {
        break missingId;
      }

      id = R.id.item_order;
      SettingItem itemOrder = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.iv_add_filter_books;
      AppCompatImageView ivAddFilterBooks = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddFilterBooks == null) {
        break missingId;
      }

      id = R.id.iv_add_filter_tags;
      AppCompatImageView ivAddFilterTags = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddFilterTags == null) {
        break missingId;
      }

      id = R.id.radio_and_tag_with_book;
      RadioButton radioAndTagWithBook = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioAndTagWithBook == null) {
        break missingId;
      }

      id = R.id.radio_and_tag_with_tag;
      RadioButton radioAndTagWithTag = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioAndTagWithTag == null) {
        break missingId;
      }

      id = R.id.radio_group_tag_with_book;
      RadioGroup radioGroupTagWithBook = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTagWithBook == null) {
        break missingId;
      }

      id = R.id.radio_group_tag_with_tag;
      RadioGroup radioGroupTagWithTag = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTagWithTag == null) {
        break missingId;
      }

      id = R.id.radio_or_tag_with_book;
      RadioButton radioOrTagWithBook = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOrTagWithBook == null) {
        break missingId;
      }

      id = R.id.radio_or_tag_with_tag;
      RadioButton radioOrTagWithTag = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioOrTagWithTag == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_book_with_tag;
      AppCompatTextView tvBookWithTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookWithTag == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_books;
      AppCompatTextView tvFilterBooks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBooks == null) {
        break missingId;
      }

      id = R.id.tv_filter_tags;
      AppCompatTextView tvFilterTags = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTags == null) {
        break missingId;
      }

      id = R.id.tv_tag_with_tag;
      AppCompatTextView tvTagWithTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagWithTag == null) {
        break missingId;
      }

      id = R.id.widget_note;
      // Not cast, because this is the root of an included layout bound separately below.
      View widgetNote = ViewBindings.findChildViewById(rootView, id);
      if (widgetNote == null) {
        break missingId;
      }
      // WidgetNoteBinding.bind runs only after every other lookup in this method has succeeded, so
      // a missing id among the twenty-five before it is reported before the included layout is
      // examined.
      WidgetNoteBinding binding_widgetNote = WidgetNoteBinding.bind(widgetNote);

      // The root cast to ConstraintLayout happens only here, so a root of another type throws
      // ClassCastException after all children are found.
      return new ActivityWidgetNoteConfigBinding((ConstraintLayout) rootView, btnSave, clContainer,
          dividerAboveBookFilter, dividerAboveTagFilter, itemBackgroundColor, itemFont,
          itemNoteColor, itemNoteStyle, itemOrder, ivAddFilterBooks, ivAddFilterTags,
          radioAndTagWithBook, radioAndTagWithTag, radioGroupTagWithBook, radioGroupTagWithTag,
          radioOrTagWithBook, radioOrTagWithTag, rvBooks, rvTags, toolbar, tvBookWithTag, tvFilter,
          tvFilterBooks, tvFilterTags, tvTagWithTag, binding_widgetNote);
    }
    // id holds the first failing lookup, which getResourceName turns into a name such as
    // com.valdelor.book.pkg:id/item_font for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
