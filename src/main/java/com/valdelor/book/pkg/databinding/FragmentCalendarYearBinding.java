/*
 * Binds the year-calendar layout. Its FrameLayout root contains two VerticalYearCalendarView
 * instances, two LinearLayout containers, TextViews at tvShareSign and tvShareSignExport, a
 * ProgressBar, a NestedScrollView and a LinearLayout at tvEmptyState. inflate creates the tree and
 * calls bind, which requires all nine children before constructing the binding. The layout mixes
 * camelCase and snake_case ids, so the R.id names in bind vary in style from field to field.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.calendar.VerticalYearCalendarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarYearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * calendarView and calendarViewExport share one type and are told apart only by id. The same
   * holds for the llContainer and tvShareSign pairs and their Export counterparts.
   */
  @NonNull
  public final VerticalYearCalendarView calendarView;

  @NonNull
  public final VerticalYearCalendarView calendarViewExport;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerExport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Despite its name, this field is a LinearLayout: bind casts the view at R.id.tvEmptyState to
   * LinearLayout, so the layout element and this type must agree.
   */
  @NonNull
  public final LinearLayout tvEmptyState;

  @NonNull
  public final TextView tvShareSign;

  @NonNull
  public final TextView tvShareSignExport;

  private FragmentCalendarYearBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalYearCalendarView calendarView,
      @NonNull VerticalYearCalendarView calendarViewExport, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerExport, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout tvEmptyState,
      @NonNull TextView tvShareSign, @NonNull TextView tvShareSignExport) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarViewExport = calendarViewExport;
    this.llContainer = llContainer;
    this.llContainerExport = llContainerExport;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvEmptyState = tvEmptyState;
    this.tvShareSign = tvShareSign;
    this.tvShareSignExport = tvShareSignExport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If it did, it would return parent, and bind would search
    // the parent's tree instead of the new root.
    View root = inflater.inflate(R.layout.fragment_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in declaration order, and each stores id first so the failure path below
   * knows which view was absent.
   */
  @NonNull
  public static FragmentCalendarYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      VerticalYearCalendarView calendarView = (VerticalYearCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewExport;
      VerticalYearCalendarView calendarViewExport = (VerticalYearCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarViewExport == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_export;
      LinearLayout llContainerExport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainerExport == null) {
        break missingId;
      }

      // Example: with calendarView, calendarViewExport, ll_container and ll_container_export
      // present but no progressBar, the block exits here with id equal to R.id.progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      LinearLayout tvEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvShareSign;
      TextView tvShareSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareSign == null) {
        break missingId;
      }

      id = R.id.tvShareSignExport;
      TextView tvShareSignExport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareSignExport == null) {
        break missingId;
      }

      // Same-typed pairs make argument order matter: swapping calendarView and calendarViewExport
      // would compile but bind each field to the other view.
      return new FragmentCalendarYearBinding((FrameLayout) rootView, calendarView, calendarViewExport,
          llContainer, llContainerExport, progressBar, scrollView, tvEmptyState, tvShareSign,
          tvShareSignExport);
    }
    // The message uses the id's resource name, so the exception text names the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
