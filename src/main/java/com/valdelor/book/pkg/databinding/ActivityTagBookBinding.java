/*
 * Gives typed access to the views of the activity_tag_book layout. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up seven required children by id and casts each to
 * its widget class. It builds the binding only once all seven are found; otherwise it throws,
 * naming the first absent id. The instance only holds references fixed in the constructor.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.SelectToolbar;
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTagBookBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, the one method the ViewBinding interface demands.
   */
  private final ConstraintLayout rootView;

  public final BookCmdView bookCmdView;

  public final AppCompatImageView ivBack;

  public final RecyclerView rvBooks;

  public final SelectToolbar selectToolBar;

  public final ConstraintLayout toolbar;

  public final AppCompatImageView tvMenu;

  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind and none of its fields is ever null.
   */
  private ActivityTagBookBinding(ConstraintLayout rootView,
      BookCmdView bookCmdView, AppCompatImageView ivBack,
      RecyclerView rvBooks, SelectToolbar selectToolBar,
      ConstraintLayout toolbar, AppCompatImageView tvMenu,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bookCmdView = bookCmdView;
    this.ivBack = ivBack;
    this.rvBooks = rvBooks;
    this.selectToolBar = selectToolBar;
    this.toolbar = toolbar;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root's layout_
   * attributes are not applied here.
   */
  public static ActivityTagBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTagBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params generated by
    // parent. Attaching is done by hand next, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_tag_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, since it is cast to one at the end. Each child
   * found under an id must be of the class it is cast to, or a ClassCastException replaces the
   * missing-view error.
   */
  public static ActivityTagBookBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.book_cmd_view;
      BookCmdView bookCmdView = (BookCmdView) ViewBindings.findChildViewById(rootView, id);
      if (bookCmdView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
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

      return new ActivityTagBookBinding((ConstraintLayout) rootView, bookCmdView, ivBack, rvBooks,
          selectToolBar, toolbar, tvMenu, tvTitle);
    }
    // id still holds the lookup that failed. If iv_back is absent, book_cmd_view was already found
    // and is discarded, and the message ends with the resource name of iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
