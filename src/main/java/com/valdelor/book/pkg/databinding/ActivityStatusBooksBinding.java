/*
 * Binds the views of the activity_status_books layout, two of which use the app's own widget
 * classes BookCmdView and SelectToolbar. inflate creates the layout detached, attaches it only on
 * request, and then hands it to bind. bind looks up seven children in order, throws on the first
 * one missing, and otherwise builds the binding through the private constructor.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.SelectToolbar;
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStatusBooksBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCmdView bookCmdView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final SelectToolbar selectToolBar;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Despite its text-view style name, this field holds an AppCompatImageView, and bind casts the
   * view found under tv_menu to that class.
   */
  @NonNull
  public final AppCompatImageView tvMenu;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only way to create an instance.
   */
  private ActivityStatusBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCmdView bookCmdView, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvBooks, @NonNull SelectToolbar selectToolBar,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView tvMenu,
      @NonNull AppCompatTextView tvTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_status_books, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBooksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the
    // lookup that came back null.
    missingId: {
      id = R.id.book_cmd_view;
      BookCmdView bookCmdView = ViewBindings.findChildViewById(rootView, id);
      if (bookCmdView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.select_tool_bar;
      SelectToolbar selectToolBar = ViewBindings.findChildViewById(rootView, id);
      if (selectToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      // If the layout defines tv_menu as a text view, this assignment throws ClassCastException.
      AppCompatImageView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one.
      return new ActivityStatusBooksBinding((ConstraintLayout) rootView, bookCmdView, ivBack,
          rvBooks, selectToolBar, toolbar, tvMenu, tvTitle);
    }
    // Turns the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
