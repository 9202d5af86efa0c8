/*
 * Gives typed access to the nine required views of the activity_tag_note layout, including a
 * ConstraintLayout Group and a SmartRefreshLayout. inflate loads the layout and hands its root to
 * bind. bind finds each child by id in alphabetical id order and stops at the first one that is
 * absent, throwing with that id's resource name. So a binding exists only when every field is set,
 * and getRoot returns the ConstraintLayout at the top.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.SelectToolbar;
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTagNoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Group draws nothing itself; it only forwards visibility and similar changes to the views it
   * references, yet bind still requires it to be present.
   */
  public final Group groupToolbar;

  public final AppCompatImageView ivBack;

  public final NoteCmdView noteCmdView;

  /**
   * Typed as the third-party SmartRefreshLayout, so the view under R.id.refresh must be that class
   * or a subclass for the cast in bind to succeed.
   */
  public final SmartRefreshLayout refresh;

  public final RecyclerView rvNotes;

  public final SelectToolbar selectToolBar;

  public final ConstraintLayout toolbar;

  public final AppCompatImageView tvMenu;

  public final AppCompatTextView tvTitle;

  private ActivityTagNoteBinding(ConstraintLayout rootView, Group groupToolbar,
      AppCompatImageView ivBack, NoteCmdView noteCmdView,
      SmartRefreshLayout refresh, RecyclerView rvNotes,
      SelectToolbar selectToolBar, ConstraintLayout toolbar,
      AppCompatImageView tvMenu, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.groupToolbar = groupToolbar;
    this.ivBack = ivBack;
    this.noteCmdView = noteCmdView;
    this.refresh = refresh;
    this.rvNotes = rvNotes;
    this.selectToolBar = selectToolBar;
    this.toolbar = toolbar;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTagNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTagNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachment is deferred to the explicit addView
    // below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_tag_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All nine lookups finish before the constructor runs, so a failing call builds nothing and the
   * caller sees only the exception.
   */
  public static ActivityTagNoteBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_toolbar;
      Group groupToolbar = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.note_cmd_view;
      NoteCmdView noteCmdView = (NoteCmdView) ViewBindings.findChildViewById(rootView, id);
      if (noteCmdView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.select_tool_bar;
      SelectToolbar selectToolBar = (SelectToolbar) ViewBindings.findChildViewById(rootView, id);
      if (selectToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      AppCompatImageView tvMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout; a different root
      // would throw ClassCastException here after every child was found.
      return new ActivityTagNoteBinding((ConstraintLayout) rootView, groupToolbar, ivBack,
          noteCmdView, refresh, rvNotes, selectToolBar, toolbar, tvMenu, tvTitle);
    }
    // Worked case: with only tv_title missing, eight lookups succeed and are thrown away. id is
    // left at R.id.tv_title, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
