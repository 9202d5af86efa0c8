/*
 * Binds the views of the activity_share_chart_books layout to typed public fields, set once in
 * bind and read directly by callers. Both inflate overloads inflate the layout and then delegate
 * to bind, and callers holding an existing root can call bind themselves. The field set matches
 * ActivityShareBooksBinding, except that a LinearLayout and two title text views replace the
 * single title text view. bind checks sixteen children in order and throws on the first one
 * absent, naming its resource.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityShareChartBooksBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the public fields all hold descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Only this binding and no other in the document has a LinearLayout title container; it holds
   * references to the two title text views' parent as found at bind time.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvMenu;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  @NonNull
  public final AppCompatTextView tvTitleType;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final ViaTextView tvVia;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityShareChartBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clOptions,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivConfig, @NonNull AppCompatImageView ivPanda,
      @NonNull AppCompatImageView ivSave, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvBooks,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvMenu,
      @NonNull AppCompatTextView tvTitleTime, @NonNull AppCompatTextView tvTitleType,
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
    this.llTitle = llTitle;
    this.rvBooks = rvBooks;
    this.toolbar = toolbar;
    this.tvMenu = tvMenu;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleType = tvTitleType;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVia = tvVia;
  }

  /**
   * Gives callers the inflated or bound root so they can pass it to setContentView or add it to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareChartBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareChartBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the new root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_share_chart_books, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareChartBooksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in declaration order and overwrite id first, so after a break id names the
    // failed lookup; with all sixteen found, control returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.cl_container;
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

      id = R.id.ll_title;
      // findChildViewById searches below rootView, never rootView itself, so a layout whose root
      // carried this id would still fail here.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_title_time;
      // A view with this id but another class would raise ClassCastException at this assignment
      // instead of the missing-view exception.
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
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

      // The root must be a ConstraintLayout or this cast throws; the argument list mirrors the
      // constructor order exactly.
      return new ActivityShareChartBooksBinding((ConstraintLayout) rootView, clContainer, clOptions,
          divider, ivBack, ivConfig, ivPanda, ivSave, ivShare, llTitle, rvBooks, toolbar, tvMenu,
          tvTitleTime, tvTitleType, tvToolbarTitle, tvVia);
    }
    // Resolves the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
