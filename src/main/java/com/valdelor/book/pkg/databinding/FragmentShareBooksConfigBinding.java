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

/// A view binding class for the {@code fragment_share_books_config.xml} layout file.
///
/// It provides a type-safe way to interact with the views defined in your layout,
/// eliminating the need for `findViewById()`.
///
public final class FragmentShareBooksConfigBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final SettingItem itemShareImageType;

  @NonNull
  public final SettingItem itemShowName;

  @NonNull
  public final SettingItem itemType;

  /**
   * Reachable only from bind, which has already rejected null for all four views.
   */
  private FragmentShareBooksConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull SettingItem itemShareImageType,
      @NonNull SettingItem itemShowName, @NonNull SettingItem itemType) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.itemShareImageType = itemShareImageType;
    this.itemShowName = itemShowName;
    this.itemType = itemType;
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
  public static FragmentShareBooksConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams at inflation time.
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
  public static FragmentShareBooksConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; the parent, if any, only
    // resolves LayoutParams.
    View root = inflater.inflate(R.layout.fragment_share_books_config, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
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
  public static FragmentShareBooksConfigBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: drag_handle, item_share_image_type, item_show_name, item_type. The first
    // null breaks here with id set to that view's id.
    missingId: {
      id = R.id.drag_handle;
      // A view with the right id but the wrong class fails this cast with ClassCastException.
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.item_share_image_type;
      SettingItem itemShareImageType = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShareImageType == null) {
        break missingId;
      }

      id = R.id.item_show_name;
      SettingItem itemShowName = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowName == null) {
        break missingId;
      }

      id = R.id.item_type;
      SettingItem itemType = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      return new FragmentShareBooksConfigBinding((ConstraintLayout) rootView, dragHandle,
          itemShareImageType, itemShowName, itemType);
    }
    // Converts the failing id to its full resource name, so the message reads like
    // "…:id/item_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
