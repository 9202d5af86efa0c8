/*
 * Holds typed references to the views of the fragment_report_month layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind, and bind
 * also accepts a root inflated elsewhere. bind looks up seventeen children by id and calls the
 * private constructor only when all of them are found. A lookup that yields null ends binding with
 * an exception naming that id, so a returned instance never has a null field. The fields are final
 * and set once, so they keep pointing at the views found when bind ran.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.chart.widget.chart.ReadDurationBarChartXmlView;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReportMonthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReadDurationBarChartXmlView barChartReadTime;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so hiding it
   * hides those views together.
   */
  @NonNull
  public final Group groupRangeChart;

  @NonNull
  public final AppCompatImageView ivBamboo;

  @NonNull
  public final AppCompatImageView ivPanda;

  @NonNull
  public final AppCompatImageView ivPandaConfig;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvLongestDuration;

  @NonNull
  public final AppCompatTextView tvLongestTitle;

  @NonNull
  public final ViaTextView tvVia;

  private FragmentReportMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReadDurationBarChartXmlView barChartReadTime, @NonNull AppCompatImageView btnCancel,
      @NonNull AppCompatImageView btnShare, @NonNull ConstraintLayout clContainer,
      @NonNull MaterialDivider divider, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull Group groupRangeChart, @NonNull AppCompatImageView ivBamboo,
      @NonNull AppCompatImageView ivPanda, @NonNull AppCompatImageView ivPandaConfig,
      @NonNull AppCompatImageView ivSetting, @NonNull RecyclerView rvBooks,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvLongestDuration, @NonNull AppCompatTextView tvLongestTitle,
      @NonNull ViaTextView tvVia) {
    this.rootView = rootView;
    this.barChartReadTime = barChartReadTime;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.clContainer = clContainer;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.groupRangeChart = groupRangeChart;
    this.ivBamboo = ivBamboo;
    this.ivPanda = ivPanda;
    this.ivPandaConfig = ivPandaConfig;
    this.ivSetting = ivSetting;
    this.rvBooks = rvBooks;
    this.tvDay = tvDay;
    this.tvDuration = tvDuration;
    this.tvLongestDuration = tvLongestDuration;
    this.tvLongestTitle = tvLongestTitle;
    this.tvVia = tvVia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not added anywhere, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent, and bind gets the right view. Passing parent still gives the root layout params
    // suited to it, and the add below does the attaching.
    View root = inflater.inflate(R.layout.fragment_report_month, parent, false);
    // parent must be non-null whenever attachToParent is true. The one-argument overload passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup leaves this block by break, and the block's only other exit is its
    // return, so reaching the throw below always means a view was missing.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is reported. For
      // example, if btn_share and tv_day are both absent, the message names btn_share.
      id = R.id.bar_chart_read_time;
      // Returns null when no descendant has the id. A view that has the id but another class fails
      // this cast with ClassCastException before the null check.
      ReadDurationBarChartXmlView barChartReadTime = (ReadDurationBarChartXmlView) ViewBindings.findChildViewById(rootView, id);
      if (barChartReadTime == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.group_range_chart;
      Group groupRangeChart = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRangeChart == null) {
        break missingId;
      }

      id = R.id.iv_bamboo;
      AppCompatImageView ivBamboo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBamboo == null) {
        break missingId;
      }

      id = R.id.iv_panda;
      AppCompatImageView ivPanda = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPanda == null) {
        break missingId;
      }

      id = R.id.iv_panda_config;
      AppCompatImageView ivPandaConfig = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPandaConfig == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_longest_duration;
      AppCompatTextView tvLongestDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongestDuration == null) {
        break missingId;
      }

      id = R.id.tv_longest_title;
      AppCompatTextView tvLongestTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongestTitle == null) {
        break missingId;
      }

      id = R.id.tv_via;
      ViaTextView tvVia = (ViaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views. The root is cast here, after the
      // child lookups.
      return new FragmentReportMonthBinding((ConstraintLayout) rootView, barChartReadTime,
          btnCancel, btnShare, clContainer, divider, dragHandle, groupRangeChart, ivBamboo, ivPanda,
          ivPandaConfig, ivSetting, rvBooks, tvDay, tvDuration, tvLongestDuration, tvLongestTitle,
          tvVia);
    }
    // id still holds the constant of the failed lookup. getResourceName turns it into the
    // package:type/entry name, so a missing tv_via gives a name ending in id/tv_via.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so callers that want to catch a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
