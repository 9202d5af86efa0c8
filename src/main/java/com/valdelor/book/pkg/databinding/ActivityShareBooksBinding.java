/*
 * Binds the views of the activity_share_books layout to typed fields so callers avoid repeated
 * lookups by id. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or hand an already inflated root straight to bind. bind finds each required
 * child in a fixed order and passes them all to the private constructor. It throws as soon as one
 * child is missing, and it needs the layout's root to be a ConstraintLayout because it casts the
 * root to that class.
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

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareBooksBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; every public field below is
   * a descendant of it found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once when bind runs, so replacing a view in the hierarchy later
   * leaves the field pointing at the old view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivConfig;

  @NonNull
  public final AppCompatImageView ivPanda;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvMenu;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final ViaTextView tvVia;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityShareBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clOptions,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivConfig, @NonNull AppCompatImageView ivPanda,
      @NonNull AppCompatImageView ivSave, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView rvBooks, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvMenu, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull ViaTextView tvVia) {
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
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVia = tvVia;
  }

  /**
   * Returns the same root that bind received, already cast to ConstraintLayout, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because the inflater would otherwise return the parent
    // rather than the new root; a non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_share_books, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBooksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that failed;
    // reaching the return means all fourteen children were found.
    missingId: {
      id = R.id.cl_container;
      // The generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_config;
      AppCompatImageView ivConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivConfig == null) {
        break missingId;
      }

      id = R.id.iv_panda;
      AppCompatImageView ivPanda = ViewBindings.findChildViewById(rootView, id);
      if (ivPanda == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      AppCompatTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_via;
      ViaTextView tvVia = ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, so adding a view to the
      // layout means changing both places together.
      return new ActivityShareBooksBinding((ConstraintLayout) rootView, clContainer, clOptions,
          divider, ivBack, ivConfig, ivPanda, ivSave, ivShare, rvBooks, toolbar, tvMenu, tvTitle,
          tvToolbarTitle, tvVia);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name
    // ending in id/ and the entry name, for example id/tv_via.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; when several are missing, each one surfaces in turn
    // as the earlier ones are restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
