/*
 * Binds the yearly-report layout, whose root is a LinearLayout rather than a ConstraintLayout, to
 * thirteen typed child views. These include back, share and save icons, a tab layout with a
 * ViewPager2, year and filter text, and mode toggles. Both inflate overloads delegate to bind,
 * which checks the children one by one in declaration order. bind passes all of them to the
 * private constructor, or throws at the first ID it cannot find. Because the constructor is the
 * only writer of the final fields, a binding always holds every child.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportYearSimpleBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot returns a LinearLayout, and bind requires the
   * inflated top view to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivNothing;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This toolbar is a LinearLayout, distinct from llMenu and yearControls, which are also
   * LinearLayouts; all three are separate children found by their own IDs.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvModeMulti;

  @NonNull
  public final TextView tvModeSingle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout yearControls;

  /**
   * The argument order must match the call at the end of bind exactly; several parameters share a
   * type (three ImageViews, four TextViews, three LinearLayouts), so swapping two of them would
   * still compile but bind the wrong views.
   */
  private ActivityReportYearSimpleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull ImageView ivNothing, @NonNull AppCompatImageView ivSave,
      @NonNull LinearLayout llMenu, @NonNull TabLayout tabLayout, @NonNull LinearLayout toolbar,
      @NonNull TextView tvFilter, @NonNull TextView tvModeMulti, @NonNull TextView tvModeSingle,
      @NonNull TextView tvYear, @NonNull ViewPager2 viewPager, @NonNull LinearLayout yearControls) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.ivNothing = ivNothing;
    this.ivSave = ivSave;
    this.llMenu = llMenu;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvModeMulti = tvModeMulti;
    this.tvModeSingle = tvModeSingle;
    this.tvYear = tvYear;
    this.viewPager = viewPager;
    this.yearControls = yearControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportYearSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportYearSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which is what bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_report_year_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportYearSimpleBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Thirteen lookups run in order from btnBack to yearControls; the first null one breaks out,
    // so at most one missing ID is reported per call.
    missingId: {
      // IDs here mix camelCase names such as btnBack with snake_case names such as iv_nothing;
      // each must match the layout's ID exactly.
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_nothing;
      ImageView ivNothing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNothing == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvModeMulti;
      TextView tvModeMulti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeMulti == null) {
        break missingId;
      }

      id = R.id.tvModeSingle;
      TextView tvModeSingle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModeSingle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view must be a ViewPager2 from androidx.viewpager2, not the older ViewPager class, or
      // the cast fails.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yearControls;
      LinearLayout yearControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearControls == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even if all children were
      // found.
      return new ActivityReportYearSimpleBinding((LinearLayout) rootView, btnBack, btnShare,
          ivNothing, ivSave, llMenu, tabLayout, toolbar, tvFilter, tvModeMulti, tvModeSingle, tvYear,
          viewPager, yearControls);
    }
    // If every icon was found but tvFilter was not, id still holds R.id.tvFilter, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
