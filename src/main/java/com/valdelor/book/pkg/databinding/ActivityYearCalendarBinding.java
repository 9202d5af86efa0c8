/*
 * Gives typed access to the views of the year calendar screen, built from
 * R.layout.activity_year_calendar. These are a title bar made of a LinearLayout with back, save
 * and switch icons and a title text, two scroll containers, two calendar views (YearCalendarView
 * and VerticalYearCalendarView), and a YearHeatMapView with a FrameLayout. inflate builds the tree
 * and passes its root to bind. bind finds all eleven children in alphabetical order of their id
 * names and then calls the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.calendar.VerticalYearCalendarView;
import com.valdelor.book.pkg.ui.calendar.YearCalendarView;
import com.valdelor.book.pkg.ui.chart.widget.view.YearHeatMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYearCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to FrameLayout in bind, so the view with id heatmap_scroll_view must be a FrameLayout or
   * a subclass; ScrollView and HorizontalScrollView both extend FrameLayout and would also pass.
   */
  @NonNull
  public final FrameLayout heatmapScrollView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This toolbar field is a LinearLayout, unlike the MaterialToolbar fields of the other bindings
   * here, so toolbar methods such as setNavigationOnClickListener are not available on it.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Both calendar views and the heat map are required, so a layout that drops any of them makes
   * bind throw rather than leaving a field unset.
   */
  @NonNull
  public final VerticalYearCalendarView verticalYearCalendarView;

  @NonNull
  public final YearCalendarView yearCalendarView;

  @NonNull
  public final YearHeatMapView yearHeatMapView;

  /**
   * Receives the root and eleven children already found non-null by bind; it only assigns them.
   */
  private ActivityYearCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout heatmapScrollView, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSave,
      @NonNull AppCompatImageView ivSwitch, @NonNull ScrollView scrollView,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView tvTitle,
      @NonNull VerticalYearCalendarView verticalYearCalendarView,
      @NonNull YearCalendarView yearCalendarView, @NonNull YearHeatMapView yearHeatMapView) {
    this.rootView = rootView;
    this.heatmapScrollView = heatmapScrollView;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.ivSwitch = ivSwitch;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.verticalYearCalendarView = verticalYearCalendarView;
    this.yearCalendarView = yearCalendarView;
    this.yearHeatMapView = yearHeatMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, since attach is forced to false;
   * attachToParent true then calls parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityYearCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_year_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id names, so with both iv_save and year_heat_map_view
   * absent, the error names iv_save.
   */
  @NonNull
  public static ActivityYearCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.heatmap_scroll_view;
      FrameLayout heatmapScrollView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (heatmapScrollView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_year_calendar_view;
      // The two calendar views and the heat map are cast to the app's own view classes, so an id
      // placed on a view of another class throws ClassCastException here.
      VerticalYearCalendarView verticalYearCalendarView = (VerticalYearCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (verticalYearCalendarView == null) {
        break missingId;
      }

      id = R.id.year_calendar_view;
      YearCalendarView yearCalendarView = (YearCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (yearCalendarView == null) {
        break missingId;
      }

      id = R.id.year_heat_map_view;
      YearHeatMapView yearHeatMapView = (YearHeatMapView) ViewBindings.findChildViewById(rootView, id);
      if (yearHeatMapView == null) {
        break missingId;
      }

      // The root is cast only once all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityYearCalendarBinding((ConstraintLayout) rootView, heatmapScrollView,
          horizontalScrollView, ivBack, ivSave, ivSwitch, scrollView, toolbar, tvTitle,
          verticalYearCalendarView, yearCalendarView, yearHeatMapView);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name such as
    // com.valdelor.book.pkg:id/iv_save for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
