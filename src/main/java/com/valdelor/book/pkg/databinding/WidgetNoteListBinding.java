/*
 * Gives typed, non-null handles to the views of the widget_note_list layout: a list of notes with
 * an empty-state text, under a header with book name, menu and refresh views. inflate builds the
 * tree from that layout and passes its root to bind, which looks up each required child by id and
 * hands them to the private constructor. Unlike the single-note bindings, the root is a
 * FrameLayout, and the RelativeLayout content area is an ordinary child that must be found like
 * the others.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once; getRoot() returns the FrameLayout that bind received.
 */
public final class WidgetNoteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ListView listViewNote;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ImageView vDivider;

  /**
   * Only bind calls this, after checking that every view was found.
   */
  private WidgetNoteListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivMenu, @NonNull ImageView ivRefresh, @NonNull ListView listViewNote,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvBookName, @NonNull TextView tvEmpty, @NonNull ImageView vDivider) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMenu = ivMenu;
    this.ivRefresh = ivRefresh;
    this.listViewNote = listViewNote;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.tvBookName = tvBookName;
    this.tvEmpty = tvEmpty;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs; a non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.widget_note_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoteListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the absent view; with the
    // three image views found but no list view, it exits as R.id.list_view_note.
    missingId: {
      id = R.id.iv_bg;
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

      id = R.id.list_view_note;
      ListView listViewNote = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewNote == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // rl_content is looked up as a child here, so unlike rlContainer in the other note bindings
      // it can be missing and trigger the error.
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.v_divider;
      ImageView vDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new WidgetNoteListBinding((FrameLayout) rootView, ivBg, ivMenu, ivRefresh, listViewNote,
          llBottom, rlContent, tvBookName, tvEmpty, vDivider);
    }
    // The message reads like "Missing required view with ID:
    // com.valdelor.book.pkg:id/list_view_note".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name rather than by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
