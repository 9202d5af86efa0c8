/*
 * Gives typed, non-null handles to the views of the widget_note layout so callers avoid repeated
 * id lookups and casts. The inflate methods build the view tree from that layout and pass its root
 * to bind, which finds each required child by id and hands them all to the private constructor.
 * bind can also be called on a tree inflated elsewhere, as long as it has the same ids and view
 * classes. The resulting object holds only these references and no other state.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor; rlContainer and the value of getRoot() are
 * the same RelativeLayout, because bind takes both from the root view.
 */
public final class WidgetNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContentBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteIcon;

  @NonNull
  public final TextView tvThought;

  @NonNull
  public final TextView tvThoughtIcon;

  @NonNull
  public final ImageView vDivider;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private WidgetNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivMenu, @NonNull ImageView ivRefresh, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContentBottom, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvBookName, @NonNull TextView tvNote,
      @NonNull TextView tvNoteIcon, @NonNull TextView tvThought, @NonNull TextView tvThoughtIcon,
      @NonNull ImageView vDivider) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMenu = ivMenu;
    this.ivRefresh = ivRefresh;
    this.llBottom = llBottom;
    this.llContentBottom = llContentBottom;
    this.llTop = llTop;
    this.rlContainer = rlContainer;
    this.tvBookName = tvBookName;
    this.tvNote = tvNote;
    this.tvNoteIcon = tvNoteIcon;
    this.tvThought = tvThought;
    this.tvThoughtIcon = tvThoughtIcon;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps root pointing at the layout's own root
    // view, whereas a true flag would make inflate return the parent; a non-null parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.widget_note, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view fails only once the tree is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup so that after a break it names the view that was absent;
    // for example, with iv_bg and iv_menu found but iv_refresh not, the block exits with id equal
    // to R.id.iv_refresh.
    missingId: {
      id = R.id.iv_bg;
      // A view that has this id but a different class fails the cast with ClassCastException
      // rather than reaching the missing-view error.
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content_bottom;
      LinearLayout llContentBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup and cannot be
      // missing; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_book_name;
      TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_icon;
      TextView tvNoteIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteIcon == null) {
        break missingId;
      }

      id = R.id.tv_thought;
      TextView tvThought = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThought == null) {
        break missingId;
      }

      id = R.id.tv_thought_icon;
      TextView tvThoughtIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThoughtIcon == null) {
        break missingId;
      }

      id = R.id.v_divider;
      ImageView vDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeed; the root is cast again, so it and
      // rlContainer are the same object.
      return new WidgetNoteBinding((RelativeLayout) rootView, ivBg, ivMenu, ivRefresh, llBottom,
          llContentBottom, llTop, rlContainer, tvBookName, tvNote, tvNoteIcon, tvThought,
          tvThoughtIcon, vDivider);
    }
    // This is reached only by a break. The message reads like "Missing required view with ID:
    // com.valdelor.book.pkg:id/iv_menu".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
