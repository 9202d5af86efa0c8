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

/// A view binding class for the {@code fragment_share_book_option.xml} layout file.
///
/// It provides a type-safe way to interact with the views defined in your layout,
/// eliminating the need for `findViewById()`.
///
public final class FragmentShareBookOptionBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final SettingItem itemShowAuthor;

  @NonNull
  public final SettingItem itemShowBookName;

  @NonNull
  public final SettingItem itemShowIntro;

  @NonNull
  public final SettingItem itemShowReadStatus;

  @NonNull
  public final SettingItem itemShowReadTime;

  @NonNull
  public final SettingItem itemShowReview;

  /**
   * Only bind calls this, after checking all seven views for null.
   */
  private FragmentShareBookOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull SettingItem itemShowAuthor,
      @NonNull SettingItem itemShowBookName, @NonNull SettingItem itemShowIntro,
      @NonNull SettingItem itemShowReadStatus, @NonNull SettingItem itemShowReadTime,
      @NonNull SettingItem itemShowReview) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.itemShowAuthor = itemShowAuthor;
    this.itemShowBookName = itemShowBookName;
    this.itemShowIntro = itemShowIntro;
    this.itemShowReadStatus = itemShowReadStatus;
    this.itemShowReadTime = itemShowReadTime;
    this.itemShowReview = itemShowReview;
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
  public static FragmentShareBookOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until it is added
    // somewhere.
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
  public static FragmentShareBookOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent. Here the
    // parent only resolves LayoutParams.
    View root = inflater.inflate(R.layout.fragment_share_book_option, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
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
  public static FragmentShareBookOptionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still holding that lookup's resource id.
    // drag_handle is checked first and item_show_review last, so only the first absent view is
    // named.
    missingId: {
      id = R.id.drag_handle;
      // A view with this id but a different class fails this cast with ClassCastException rather
      // than the missing-view error.
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.item_show_author;
      SettingItem itemShowAuthor = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowAuthor == null) {
        break missingId;
      }

      id = R.id.item_show_book_name;
      SettingItem itemShowBookName = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowBookName == null) {
        break missingId;
      }

      id = R.id.item_show_intro;
      SettingItem itemShowIntro = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowIntro == null) {
        break missingId;
      }

      id = R.id.item_show_read_status;
      SettingItem itemShowReadStatus = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowReadStatus == null) {
        break missingId;
      }

      id = R.id.item_show_read_time;
      SettingItem itemShowReadTime = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowReadTime == null) {
        break missingId;
      }

      id = R.id.item_show_review;
      SettingItem itemShowReview = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemShowReview == null) {
        break missingId;
      }

      // Runs only when every lookup above returned non-null.
      return new FragmentShareBookOptionBinding((ConstraintLayout) rootView, dragHandle,
          itemShowAuthor, itemShowBookName, itemShowIntro, itemShowReadStatus, itemShowReadTime,
          itemShowReview);
    }
    // Turns the integer id into its package:type/entry name for the message, e.g. one ending in
    // id/drag_handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
