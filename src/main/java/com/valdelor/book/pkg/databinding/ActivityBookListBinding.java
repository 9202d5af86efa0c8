/*
 * Binds the book list layout to typed fields. inflate turns activity_book_list into a view tree
 * and passes it to bind, which finds eight child views by id, from the command view down to the
 * title, and keeps them alongside the root. Either every field is filled or bind throws, so code
 * using the binding can dereference the fields without null checks.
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
import com.valdelor.book.pkg.ui.widget.SelectToolbar;
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBookListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout only after all lookups
   * succeed, so a wrong root type surfaces as ClassCastException at the end.
   */
  private final ConstraintLayout rootView;

  public final BookCmdView bookCmdView;

  public final AppCompatImageView ivBack;

  public final RecyclerView rvBooks;

  public final SelectToolbar selectToolBar;

  public final ConstraintLayout toolbar;

  /**
   * Cast to AppCompatImageView in bind, so the tv_menu view in this layout must be an image view
   * or the cast throws ClassCastException.
   */
  public final AppCompatImageView tvMenu;

  public final AppCompatTextView tvRecommend;

  public final AppCompatTextView tvTitle;

  private ActivityBookListBinding(ConstraintLayout rootView,
      BookCmdView bookCmdView, AppCompatImageView ivBack,
      RecyclerView rvBooks, SelectToolbar selectToolBar,
      ConstraintLayout toolbar, AppCompatImageView tvMenu,
      AppCompatTextView tvRecommend, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bookCmdView = bookCmdView;
    this.ivBack = ivBack;
    this.rvBooks = rvBooks;
    this.selectToolBar = selectToolBar;
    this.toolbar = toolbar;
    this.tvMenu = tvMenu;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching.
   */
  public static ActivityBookListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the root by hand keeps the returned view equal to
   * the layout root, which bind needs; a null parent with attachToParent true throws
   * NullPointerException.
   */
  public static ActivityBookListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookListBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookup order decides which id is reported: if rv_books and tv_title are both missing,
    // bind stops at rv_books and the message names that view, without searching the later ones.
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

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBookListBinding((ConstraintLayout) rootView, bookCmdView, ivBack, rvBooks,
          selectToolBar, toolbar, tvMenu, tvRecommend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
