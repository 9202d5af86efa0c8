package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/// A view binding class for the {@code fragment_share_note_option.xml} layout file.
///
/// It provides a type-safe way to interact with the views defined in your layout,
/// eliminating the need for `findViewById()`.
///
public final class FragmentShareNoteOptionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout; any other top element fails binding with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final SettingItem itemImageLayout;

  @NonNull
  public final SettingItem itemShowAuthor;

  @NonNull
  public final SettingItem itemShowBookCover;

  @NonNull
  public final SettingItem itemShowBookName;

  @NonNull
  public final SettingItem itemShowChapter;

  @NonNull
  public final SettingItem itemUseCoverStyle;

  /**
   * Private, so instances come only from bind, after all seven views are checked non-null.
   */
  private FragmentShareNoteOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull SettingItem itemImageLayout,
      @NonNull SettingItem itemShowAuthor, @NonNull SettingItem itemShowBookCover,
      @NonNull SettingItem itemShowBookName, @NonNull SettingItem itemShowChapter,
      @NonNull SettingItem itemUseCoverStyle) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.itemImageLayout = itemImageLayout;
    this.itemShowAuthor = itemShowAuthor;
    this.itemShowBookCover = itemShowBookCover;
    this.itemShowBookName = itemShowBookName;
    this.itemShowChapter = itemShowChapter;
    this.itemUseCoverStyle = itemUseCoverStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static FragmentShareNoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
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
  public static FragmentShareNoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than the parent;
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_share_note_option, parent, false);
    // Requires a non-null parent when attachToParent is true; addView on null throws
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
  public static FragmentShareNoteOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own id in id and jumps past the return. With several views
    // absent, only the first in this order, starting at drag_handle, is reported.
    missingId: {
      id = R.id.drag_handle;
      // A view with this id but another class fails the cast with ClassCastException, not the
      // missing-view message.
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      SettingItem itemImageLayout = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.item_show_author;
      SettingItem itemShowAuthor = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowAuthor == null) {
        break missingId;
      }

      id = R.id.item_show_book_cover;
      SettingItem itemShowBookCover = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowBookCover == null) {
        break missingId;
      }

      id = R.id.item_show_book_name;
      SettingItem itemShowBookName = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowBookName == null) {
        break missingId;
      }

      id = R.id.item_show_chapter;
      SettingItem itemShowChapter = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowChapter == null) {
        break missingId;
      }

      id = R.id.item_use_cover_style;
      SettingItem itemUseCoverStyle = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemUseCoverStyle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentShareNoteOptionBinding((ConstraintLayout) rootView, dragHandle,
          itemImageLayout, itemShowAuthor, itemShowBookCover, itemShowBookName, itemShowChapter,
          itemUseCoverStyle);
    }
    // The integer id becomes its package:type/entry name, e.g. one ending in
    // id/item_use_cover_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
