/*
 * Binds the fragment_note_import layout, whose LinearLayout root holds eight SettingItem rows and
 * a MaterialToolbar. inflate builds the tree and gives the root to bind. bind resolves each of the
 * nine children by id in a fixed order and stops at the first gap with a NullPointerException that
 * names it. A successful bind stores every child in a public final field, so callers can set up
 * listeners and text without further lookups.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.ralnevik.common.base.options.settings.SettingItem;

public final class FragmentNoteImportBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a ConstraintLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItem itemAuth;

  @NonNull
  public final SettingItem itemClipboard;

  @NonNull
  public final SettingItem itemFile;

  @NonNull
  public final SettingItem itemWechatBookChapter;

  @NonNull
  public final SettingItem itemWechatBookInfo;

  @NonNull
  public final SettingItem itemWechatBookProgress;

  @NonNull
  public final SettingItem itemWechatBookReadInfo;

  @NonNull
  public final SettingItem itemWechatTest;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind once all nine views are found, so every field is non-null.
   */
  private FragmentNoteImportBinding(@NonNull LinearLayout rootView, @NonNull SettingItem itemAuth,
      @NonNull SettingItem itemClipboard, @NonNull SettingItem itemFile,
      @NonNull SettingItem itemWechatBookChapter, @NonNull SettingItem itemWechatBookInfo,
      @NonNull SettingItem itemWechatBookProgress, @NonNull SettingItem itemWechatBookReadInfo,
      @NonNull SettingItem itemWechatTest, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.itemAuth = itemAuth;
    this.itemClipboard = itemClipboard;
    this.itemFile = itemFile;
    this.itemWechatBookChapter = itemWechatBookChapter;
    this.itemWechatBookInfo = itemWechatBookInfo;
    this.itemWechatBookProgress = itemWechatBookProgress;
    this.itemWechatBookReadInfo = itemWechatBookReadInfo;
    this.itemWechatTest = itemWechatTest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; the
    // explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_note_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteImportBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id still holds the id of the view
    // that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.item_auth;
      SettingItem itemAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemAuth == null) {
        break missingId;
      }

      id = R.id.item_clipboard;
      SettingItem itemClipboard = ViewBindings.findChildViewById(rootView, id);
      if (itemClipboard == null) {
        break missingId;
      }

      id = R.id.item_file;
      SettingItem itemFile = ViewBindings.findChildViewById(rootView, id);
      if (itemFile == null) {
        break missingId;
      }

      id = R.id.item_wechat_book_chapter;
      SettingItem itemWechatBookChapter = ViewBindings.findChildViewById(rootView, id);
      if (itemWechatBookChapter == null) {
        break missingId;
      }

      id = R.id.item_wechat_book_info;
      SettingItem itemWechatBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemWechatBookInfo == null) {
        break missingId;
      }

      id = R.id.item_wechat_book_progress;
      SettingItem itemWechatBookProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemWechatBookProgress == null) {
        break missingId;
      }

      id = R.id.item_wechat_book_read_info;
      SettingItem itemWechatBookReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemWechatBookReadInfo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so each of these ids must sit inside this
      // layout's own tree.
      id = R.id.item_wechat_test;
      SettingItem itemWechatTest = ViewBindings.findChildViewById(rootView, id);
      if (itemWechatTest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout at the top of this layout; a root of another
      // type throws ClassCastException.
      return new FragmentNoteImportBinding((LinearLayout) rootView, itemAuth, itemClipboard,
          itemFile, itemWechatBookChapter, itemWechatBookInfo, itemWechatBookProgress,
          itemWechatBookReadInfo, itemWechatTest, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, carrying the resource
    // name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
