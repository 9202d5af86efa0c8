/*
 * Binds the archived-book screen layout to typed fields: inflate builds the view tree from
 * activity_archived_book and hands it to bind, which looks up nine child views by id and stores
 * them with the root. Callers then reach each view through a final field instead of repeated
 * lookups. bind either returns a fully populated binding or throws, so no field is null
 * afterwards.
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

public final class ActivityArchivedBookBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final BookCmdView bookCmdView;

  public final ConstraintLayout clToolbar;

  public final AppCompatImageView ivAdd;

  public final AppCompatImageView ivBack;

  public final RecyclerView rvBook;

  public final SelectToolbar selectToolBar;

  public final ConstraintLayout toolbar;

  public final AppCompatTextView tvTip;

  public final AppCompatTextView tvTitle;

  private ActivityArchivedBookBinding(ConstraintLayout rootView,
      BookCmdView bookCmdView, ConstraintLayout clToolbar,
      AppCompatImageView ivAdd, AppCompatImageView ivBack,
      RecyclerView rvBook, SelectToolbar selectToolBar,
      ConstraintLayout toolbar, AppCompatTextView tvTip,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bookCmdView = bookCmdView;
    this.clToolbar = clToolbar;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvBook = rvBook;
    this.selectToolBar = selectToolBar;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to any ViewGroup.
   */
  public static ActivityArchivedBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand when attachToParent is true,
   * so parent must be non-null in that case or addView throws NullPointerException.
   */
  public static ActivityArchivedBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archived_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArchivedBookBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found, and the
    // lookup order fixes which view is reported when several are absent. For example, if iv_add is
    // missing, book_cmd_view and cl_toolbar are found, id is left as R.id.iv_add and the message
    // ends with its name in package:id/iv_add form.
    missingId: {
      id = R.id.book_cmd_view;
      BookCmdView bookCmdView = (BookCmdView) ViewBindings.findChildViewById(rootView, id);
      if (bookCmdView == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView rvBook = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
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

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast happens only here,
      // after every child is found.
      return new ActivityArchivedBookBinding((ConstraintLayout) rootView, bookCmdView, clToolbar,
          ivAdd, ivBack, rvBook, selectToolBar, toolbar, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
