/*
 * Binds the book list share layout to typed fields. inflate creates the tree from
 * activity_book_list_share and bind resolves fifteen child views by id, in declaration order,
 * before building the binding with the root. The containers, the image buttons, the list, the text
 * views and the ViaTextView are then reached directly through final fields; any absent view makes
 * bind throw instead of returning a partial binding.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBookListShareBinding implements ViewBinding {
  /**
   * Separate from clContainer: in this layout cl_container is a child found by id, not the root
   * itself.
   */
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

  /**
   * Typed as AppCompatTextView here, unlike the tv_menu field in the book list binding, so this
   * layout's tv_menu must be a text view for the cast in bind to pass.
   */
  public final AppCompatTextView tvMenu;

  public final AppCompatTextView tvTitle;

  /**
   * findChildViewById returns a plain View, and the cast to ViaTextView throws ClassCastException
   * if the layout declares another class for tv_via.
   */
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

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  public static ActivityBookListShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on it;
   * bind always receives the layout root because inflate is told not to attach.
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
    // id is overwritten before each lookup, so on a break it still holds the failing id. Example:
    // if cl_options is absent, cl_container is found, id becomes R.id.cl_options, the lookup
    // returns null and the exception message ends with the resource name of cl_options, such as
    // package:id/cl_options; none of the later thirteen views are searched.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_config;
      AppCompatImageView ivConfig = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfig == null) {
        break missingId;
      }

      id = R.id.iv_panda;
      AppCompatImageView ivPanda = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPanda == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_book_list;
      AppCompatTextView tvBookList = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookList == null) {
        break missingId;
      }

      id = R.id.tv_book_list_recommend;
      AppCompatTextView tvBookListRecommend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookListRecommend == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      AppCompatTextView tvMenu = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_via;
      ViaTextView tvVia = (ViaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // The root cast happens here, after all fifteen lookups succeed, so a wrong root type is
      // only detected once every child is present.
      return new ActivityBookListShareBinding((ConstraintLayout) rootView, clContainer, clOptions,
          divider, ivBack, ivConfig, ivPanda, ivSave, ivShare, rvBooks, toolbar, tvBookList,
          tvBookListRecommend, tvMenu, tvTitle, tvVia);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources,
    // which would replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
