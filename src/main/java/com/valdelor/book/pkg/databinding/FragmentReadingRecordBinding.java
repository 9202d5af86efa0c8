/*
 * Holds the fragment_reading_record layout's root ConstraintLayout and its sixteen required
 * children. These include eight SettingItem rows, a save text view, two more text views, three
 * image views, a NestedScrollView and a ConstraintLayout under the id toolbar. inflate creates the
 * tree from the layout resource and passes it to bind, and bind can also be used on a tree built
 * elsewhere. bind resolves every child before the private constructor runs, so each field of an
 * instance is non-null.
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
import androidx.core.widget.NestedScrollView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReadingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final SettingItem itemDuration;

  @NonNull
  public final SettingItem itemEndPosition;

  @NonNull
  public final SettingItem itemEndTime;

  @NonNull
  public final SettingItem itemProgressType;

  @NonNull
  public final SettingItem itemRemark;

  @NonNull
  public final SettingItem itemStartPosition;

  @NonNull
  public final SettingItem itemStartTime;

  @NonNull
  public final SettingItem itemTimeType;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a ConstraintLayout, so only layout methods are available through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvChangeBook;

  /**
   * Must be an image view in the layout, since bind casts tv_delete to AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvDelete;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, and called only from bind after all sixteen lookups have returned views.
   */
  private FragmentReadingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull SettingItem itemDuration,
      @NonNull SettingItem itemEndPosition, @NonNull SettingItem itemEndTime,
      @NonNull SettingItem itemProgressType, @NonNull SettingItem itemRemark,
      @NonNull SettingItem itemStartPosition, @NonNull SettingItem itemStartTime,
      @NonNull SettingItem itemTimeType, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCover, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvChangeBook,
      @NonNull AppCompatImageView tvDelete, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.itemDuration = itemDuration;
    this.itemEndPosition = itemEndPosition;
    this.itemEndTime = itemEndTime;
    this.itemProgressType = itemProgressType;
    this.itemRemark = itemRemark;
    this.itemStartPosition = itemStartPosition;
    this.itemStartTime = itemStartTime;
    this.itemTimeType = itemTimeType;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvChangeBook = tvChangeBook;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attachToParent is true. parent then only
    // supplies layout parameters, and the addView below attaches the view, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reading_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as one passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up sixteen children in a fixed order and stops at the first missing one. If
   * item_duration and item_remark are both missing, the exception names item_duration, because it
   * is looked up earlier.
   */
  @NonNull
  public static FragmentReadingRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report the view that was not found.
    int id;
    // Labeled block: any null result breaks to the throw after it, and only a complete set of
    // views returns from inside.
    missingId: {
      id = R.id.btn_save;
      // The cast assumes btn_save is declared on an AppCompatTextView. Any other type throws
      // ClassCastException before the null check.
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_duration;
      // The eight SettingItem lookups differ only in the id and field they fill. Each must be a
      // SettingItem in the layout.
      SettingItem itemDuration = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.item_end_position;
      SettingItem itemEndPosition = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemEndPosition == null) {
        break missingId;
      }

      id = R.id.item_end_time;
      SettingItem itemEndTime = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_progress_type;
      SettingItem itemProgressType = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemProgressType == null) {
        break missingId;
      }

      id = R.id.item_remark;
      SettingItem itemRemark = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_start_position;
      SettingItem itemStartPosition = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemStartPosition == null) {
        break missingId;
      }

      id = R.id.item_start_time;
      SettingItem itemStartTime = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.item_time_type;
      SettingItem itemTimeType = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemTimeType == null) {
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

      id = R.id.scroll_view;
      // scroll_view must be a NestedScrollView. A plain ScrollView would fail this cast.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id must belong to a ConstraintLayout here, matching the field type.
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_book;
      AppCompatTextView tvChangeBook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBook == null) {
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

      // Reached only after all sixteen views are found. Casting rootView requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentReadingRecordBinding((ConstraintLayout) rootView, btnSave, itemDuration,
          itemEndPosition, itemEndTime, itemProgressType, itemRemark, itemStartPosition,
          itemStartTime, itemTimeType, ivBack, ivCover, scrollView, toolbar, tvChangeBook, tvDelete,
          tvName);
    }
    // getResourceName turns the failing numeric id into the readable name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
