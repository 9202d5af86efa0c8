package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import x4.a_2;
import x4.b_2;

/**
 * Binding for activity_book_list_share. All fifteen children are required. Unlike the book list
 * binding, tv_menu here is a text view, so each binding's cast type is tied to its own layout.
 */
public final class ActivityBookListShareBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final ConstraintLayout clOptions;

  public final MaterialDivider divider;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivConfig;

  public final AppCompatImageView ivPanda;

  public final AppCompatImageView ivSave;

  public final AppCompatImageView ivShare;

  public final RecyclerView rvBooks;

  public final ConstraintLayout toolbar;

  public final AppCompatTextView tvBookList;

  public final AppCompatTextView tvBookListRecommend;

  public final AppCompatTextView tvMenu;

  public final AppCompatTextView tvTitle;

  public final ViaTextView tvVia;

  private ActivityBookListShareBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, ConstraintLayout clOptions,
      MaterialDivider divider, AppCompatImageView ivBack,
      AppCompatImageView ivConfig, AppCompatImageView ivPanda,
      AppCompatImageView ivSave, AppCompatImageView ivShare,
      RecyclerView rvBooks, ConstraintLayout toolbar,
      AppCompatTextView tvBookList, AppCompatTextView tvBookListRecommend,
      AppCompatTextView tvMenu, AppCompatTextView tvTitle,
      ViaTextView tvVia) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clOptions = clOptions;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivConfig = ivConfig;
    this.ivPanda = ivPanda;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.rvBooks = rvBooks;
    this.toolbar = toolbar;
    this.tvBookList = tvBookList;
    this.tvBookListRecommend = tvBookListRecommend;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
    this.tvVia = tvVia;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBookListShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added by hand after
   * inflating with attach false. That way parent only shapes the layout params.
   */
  public static ActivityBookListShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_list_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookListShareBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Fifteen lookups run in field order. The first null leaves the block with id still holding
    // that view's id, and the throw below turns it into a resource name.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) b_2.a(id, rootView);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = (ConstraintLayout) b_2.a(id, rootView);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) b_2.a(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) b_2.a(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_config;
      AppCompatImageView ivConfig = (AppCompatImageView) b_2.a(id, rootView);
      if (ivConfig == null) {
        break missingId;
      }

      id = R.id.iv_panda;
      AppCompatImageView ivPanda = (AppCompatImageView) b_2.a(id, rootView);
      if (ivPanda == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = (AppCompatImageView) b_2.a(id, rootView);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) b_2.a(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) b_2.a(id, rootView);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) b_2.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_book_list;
      AppCompatTextView tvBookList = (AppCompatTextView) b_2.a(id, rootView);
      if (tvBookList == null) {
        break missingId;
      }

      id = R.id.tv_book_list_recommend;
      AppCompatTextView tvBookListRecommend = (AppCompatTextView) b_2.a(id, rootView);
      if (tvBookListRecommend == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      // R.id.tv_menu is cast to AppCompatTextView here. If the view in this layout is of another
      // type, this throws ClassCastException instead of the missing-view error.
      AppCompatTextView tvMenu = (AppCompatTextView) b_2.a(id, rootView);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) b_2.a(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_via;
      ViaTextView tvVia = (ViaTextView) b_2.a(id, rootView);
      if (tvVia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast is reached only when every child was found.
      return new ActivityBookListShareBinding((ConstraintLayout) rootView, clContainer, clOptions,
          divider, ivBack, ivConfig, ivPanda, ivSave, ivShare, rvBooks, toolbar, tvBookList,
          tvBookListRecommend, tvMenu, tvTitle, tvVia);
    }
    // An id unknown to the resources makes getResourceName throw Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
