/*
 * Binds the fragment_reading_progress_record layout and keeps twelve required children beside the
 * root ConstraintLayout. These are a save text view, four SettingItem rows, three image views, a
 * LinearLayout, a NestedScrollView, a ConstraintLayout under the id toolbar, and a name text view.
 * Callers use inflate to build the tree, or bind for a tree they already have. Both paths end in
 * bind, which must find every child before the private constructor runs, so no field is ever null.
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
import androidx.core.widget.NestedScrollView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReadingProgressRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final SettingItem itemEndPosition;

  @NonNull
  public final SettingItem itemNeedRecord;

  @NonNull
  public final SettingItem itemRemark;

  @NonNull
  public final SettingItem itemStartTime;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as ConstraintLayout, so code that reads it gets layout methods, not toolbar methods.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as AppCompatImageView, and the layout must declare tv_delete on an image view, or the
   * cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, and called only once bind has found all twelve children.
   */
  private FragmentReadingProgressRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull SettingItem itemEndPosition,
      @NonNull SettingItem itemNeedRecord, @NonNull SettingItem itemRemark,
      @NonNull SettingItem itemStartTime, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatImageView tvDelete, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.itemEndPosition = itemEndPosition;
    this.itemNeedRecord = itemNeedRecord;
    this.itemRemark = itemRemark;
    this.itemStartTime = itemStartTime;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingProgressRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters from the root's XML are dropped and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingProgressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below does it, and a true flag with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_reading_progress_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups under rootView in a fixed order and breaks out on the first null. If both
   * iv_back and tv_name are missing, the exception names iv_back, because it is checked first.
   */
  @NonNull
  public static FragmentReadingProgressRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value after a break is the id that failed.
    int id;
    // Labeled block: a successful run returns from inside it, and any break falls through to the
    // throw below.
    missingId: {
      id = R.id.btn_save;
      // Each cast expects the view type the layout declares for that id. A mismatch throws
      // ClassCastException before the null check can run.
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_end_position;
      SettingItem itemEndPosition = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemEndPosition == null) {
        break missingId;
      }

      id = R.id.item_need_record;
      SettingItem itemNeedRecord = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemNeedRecord == null) {
        break missingId;
      }

      id = R.id.item_remark;
      SettingItem itemRemark = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_start_time;
      SettingItem itemStartTime = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // ll_container must be a LinearLayout. The cast does not check any other ViewGroup type.
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here the toolbar id must be on a ConstraintLayout, not on a toolbar widget.
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatImageView tvDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast still requires rootView to
      // be a ConstraintLayout.
      return new FragmentReadingProgressRecordBinding((ConstraintLayout) rootView, btnSave,
          itemEndPosition, itemNeedRecord, itemRemark, itemStartTime, ivBack, ivCover, llContainer,
          scrollView, toolbar, tvDelete, tvName);
    }
    // The exception is a NullPointerException, whose message holds the id's resource name in the
    // form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
