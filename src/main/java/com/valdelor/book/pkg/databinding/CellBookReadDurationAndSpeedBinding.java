/*
 * Wraps an inflated cell_book_read_duration_and_speed layout in an object whose public final
 * fields point straight at its 39 child views, so callers avoid repeated id lookups. Callers get
 * an instance either from inflate, which builds the view tree with a LayoutInflater and hands it
 * to bind, or from bind directly on a tree inflated elsewhere. bind looks up every child by id,
 * stops at the first one that is absent, and throws an exception naming that id. Only when all 39
 * are found does it call the private constructor, so every instance holds non-null references for
 * all fields, tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.via.ViaTextView;
import com.patrykandpatrick.vico.views.cartesian.CartesianChartView;

/**
 * Final, with a private constructor, so instances come only from bind or the inflate overloads,
 * and each one has passed every lookup in bind.
 */
public final class CellBookReadDurationAndSpeedBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout by a cast; kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three chart views from the vico library, one each for duration, progress and speed; all are
   * required children, so bind fails if the layout drops any of them.
   */
  @NonNull
  public final CartesianChartView chartDuration;

  @NonNull
  public final CartesianChartView chartProgress;

  @NonNull
  public final CartesianChartView chartSpeed;

  /**
   * Five ConstraintLayout sections, each found by id anywhere under the root and held like any
   * other required child.
   */
  @NonNull
  public final ConstraintLayout clBasicInfo;

  @NonNull
  public final ConstraintLayout clBookInfo;

  @NonNull
  public final ConstraintLayout clDurationInfo;

  @NonNull
  public final ConstraintLayout clProgressInfo;

  @NonNull
  public final ConstraintLayout clSpeedInfo;

  /**
   * Four image views. Both this binding and CellBookSelectorBinding use R.id.iv_cover, but each
   * searches only the tree it was given, so the two never mix.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * A LinearLayout looked up by id among the root's descendants, so it is a different object from
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as ConstraintLayout, not as a Toolbar widget, so only ConstraintLayout and View methods
   * are available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  /**
   * Duration statistics come as min, max and average value views, each paired with its own Title
   * view; the same six-view pattern repeats for speed further down.
   */
  @NonNull
  public final AppCompatTextView tvDurationAverage;

  @NonNull
  public final AppCompatTextView tvDurationAverageTitle;

  @NonNull
  public final AppCompatTextView tvDurationMax;

  @NonNull
  public final AppCompatTextView tvDurationMaxTitle;

  @NonNull
  public final AppCompatTextView tvDurationMin;

  @NonNull
  public final AppCompatTextView tvDurationMinTitle;

  /**
   * The only text view for progress; unlike duration and speed, progress has no min, max or
   * average views.
   */
  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Read count, read day and read duration each have a Content view and a Title view; here the
   * value view carries the suffix Content, while the duration and speed groups use the bare name
   * for the value view.
   */
  @NonNull
  public final AppCompatTextView tvReadCountContent;

  @NonNull
  public final AppCompatTextView tvReadCountTitle;

  @NonNull
  public final AppCompatTextView tvReadDayContent;

  @NonNull
  public final AppCompatTextView tvReadDayTitle;

  @NonNull
  public final AppCompatTextView tvReadDurationContent;

  @NonNull
  public final AppCompatTextView tvReadDurationTitle;

  @NonNull
  public final AppCompatTextView tvSpeedAverage;

  @NonNull
  public final AppCompatTextView tvSpeedAverageTitle;

  @NonNull
  public final AppCompatTextView tvSpeedMax;

  @NonNull
  public final AppCompatTextView tvSpeedMaxTitle;

  @NonNull
  public final AppCompatTextView tvSpeedMin;

  @NonNull
  public final AppCompatTextView tvSpeedMinTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as the app's ViaTextView, so bind's lookup result is cast to that class; a different
   * view class under tv_via fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ViaTextView tvVia;

  /**
   * Plain View dividers; they are required like every other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Arguments are positional and many share the type AppCompatTextView, so their order here must
   * match the call at the end of bind exactly; swapping two of them still compiles but binds the
   * wrong views.
   */
  private CellBookReadDurationAndSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull CartesianChartView chartDuration, @NonNull CartesianChartView chartProgress,
      @NonNull CartesianChartView chartSpeed, @NonNull ConstraintLayout clBasicInfo,
      @NonNull ConstraintLayout clBookInfo, @NonNull ConstraintLayout clDurationInfo,
      @NonNull ConstraintLayout clProgressInfo, @NonNull ConstraintLayout clSpeedInfo,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivSave, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llContainer, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvDurationAverage, @NonNull AppCompatTextView tvDurationAverageTitle,
      @NonNull AppCompatTextView tvDurationMax, @NonNull AppCompatTextView tvDurationMaxTitle,
      @NonNull AppCompatTextView tvDurationMin, @NonNull AppCompatTextView tvDurationMinTitle,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvReadCountContent,
      @NonNull AppCompatTextView tvReadCountTitle, @NonNull AppCompatTextView tvReadDayContent,
      @NonNull AppCompatTextView tvReadDayTitle, @NonNull AppCompatTextView tvReadDurationContent,
      @NonNull AppCompatTextView tvReadDurationTitle, @NonNull AppCompatTextView tvSpeedAverage,
      @NonNull AppCompatTextView tvSpeedAverageTitle, @NonNull AppCompatTextView tvSpeedMax,
      @NonNull AppCompatTextView tvSpeedMaxTitle, @NonNull AppCompatTextView tvSpeedMin,
      @NonNull AppCompatTextView tvSpeedMinTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull ViaTextView tvVia, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.chartDuration = chartDuration;
    this.chartProgress = chartProgress;
    this.chartSpeed = chartSpeed;
    this.clBasicInfo = clBasicInfo;
    this.clBookInfo = clBookInfo;
    this.clDurationInfo = clDurationInfo;
    this.clProgressInfo = clProgressInfo;
    this.clSpeedInfo = clSpeedInfo;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvDurationAverage = tvDurationAverage;
    this.tvDurationAverageTitle = tvDurationAverageTitle;
    this.tvDurationMax = tvDurationMax;
    this.tvDurationMaxTitle = tvDurationMaxTitle;
    this.tvDurationMin = tvDurationMin;
    this.tvDurationMinTitle = tvDurationMinTitle;
    this.tvProgress = tvProgress;
    this.tvReadCountContent = tvReadCountContent;
    this.tvReadCountTitle = tvReadCountTitle;
    this.tvReadDayContent = tvReadDayContent;
    this.tvReadDayTitle = tvReadDayTitle;
    this.tvReadDurationContent = tvReadDurationContent;
    this.tvReadDurationTitle = tvReadDurationTitle;
    this.tvSpeedAverage = tvSpeedAverage;
    this.tvSpeedAverageTitle = tvSpeedAverageTitle;
    this.tvSpeedMax = tvSpeedMax;
    this.tvSpeedMaxTitle = tvSpeedMaxTitle;
    this.tvSpeedMin = tvSpeedMin;
    this.tvSpeedMinTitle = tvSpeedMinTitle;
    this.tvTitle = tvTitle;
    this.tvVia = tvVia;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout and returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so layout_ attributes on
   * the root element are not applied until the caller gives it params.
   */
  @NonNull
  public static CellBookReadDurationAndSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * when it is false, parent may be null and only affects LayoutParams.
   */
  @NonNull
  public static CellBookReadDurationAndSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // while the attach step is left to the lines below. Inflating with attach set to true would
    // return the parent instead of the root, and bind needs the root.
    View root = inflater.inflate(R.layout.cell_book_read_duration_and_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing-view failure happens with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. Lookups run in field order, so when
   * several children are missing only the first is named: if tv_author and tv_via are both absent,
   * the message names tv_author, because its check comes earlier. A child with the right id but
   * the wrong class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static CellBookReadDurationAndSpeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Leaving this block by break skips the return and falls through to the error path below; the
    // only normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id that
      // failed.
      id = R.id.chart_duration;
      CartesianChartView chartDuration = ViewBindings.findChildViewById(rootView, id);
      if (chartDuration == null) {
        break missingId;
      }

      id = R.id.chart_progress;
      CartesianChartView chartProgress = ViewBindings.findChildViewById(rootView, id);
      if (chartProgress == null) {
        break missingId;
      }

      id = R.id.chart_speed;
      CartesianChartView chartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chartSpeed == null) {
        break missingId;
      }

      id = R.id.cl_basic_info;
      ConstraintLayout clBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInfo == null) {
        break missingId;
      }

      id = R.id.cl_book_info;
      ConstraintLayout clBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBookInfo == null) {
        break missingId;
      }

      id = R.id.cl_duration_info;
      ConstraintLayout clDurationInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDurationInfo == null) {
        break missingId;
      }

      id = R.id.cl_progress_info;
      ConstraintLayout clProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProgressInfo == null) {
        break missingId;
      }

      id = R.id.cl_speed_info;
      ConstraintLayout clSpeedInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSpeedInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_duration_average;
      AppCompatTextView tvDurationAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationAverage == null) {
        break missingId;
      }

      id = R.id.tv_duration_average_title;
      AppCompatTextView tvDurationAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration_max;
      AppCompatTextView tvDurationMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMax == null) {
        break missingId;
      }

      id = R.id.tv_duration_max_title;
      AppCompatTextView tvDurationMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration_min;
      AppCompatTextView tvDurationMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMin == null) {
        break missingId;
      }

      id = R.id.tv_duration_min_title;
      AppCompatTextView tvDurationMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_read_count_content;
      AppCompatTextView tvReadCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCountContent == null) {
        break missingId;
      }

      id = R.id.tv_read_count_title;
      AppCompatTextView tvReadCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_day_content;
      AppCompatTextView tvReadDayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDayContent == null) {
        break missingId;
      }

      id = R.id.tv_read_day_title;
      AppCompatTextView tvReadDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_duration_content;
      AppCompatTextView tvReadDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDurationContent == null) {
        break missingId;
      }

      id = R.id.tv_read_duration_title;
      AppCompatTextView tvReadDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed_average;
      AppCompatTextView tvSpeedAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAverage == null) {
        break missingId;
      }

      id = R.id.tv_speed_average_title;
      AppCompatTextView tvSpeedAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed_max;
      AppCompatTextView tvSpeedMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMax == null) {
        break missingId;
      }

      id = R.id.tv_speed_max_title;
      AppCompatTextView tvSpeedMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed_min;
      AppCompatTextView tvSpeedMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMin == null) {
        break missingId;
      }

      id = R.id.tv_speed_min_title;
      AppCompatTextView tvSpeedMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_via;
      ViaTextView tvVia = ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; the cast throws ClassCastException if
      // the root is not a LinearLayout, so a wrong root type is reported only after all children
      // have been found.
      return new CellBookReadDurationAndSpeedBinding((LinearLayout) rootView, chartDuration,
          chartProgress, chartSpeed, clBasicInfo, clBookInfo, clDurationInfo, clProgressInfo,
          clSpeedInfo, ivBack, ivCover, ivSave, ivShare, llContainer, toolbar, tvAuthor, tvBookName,
          tvDurationAverage, tvDurationAverageTitle, tvDurationMax, tvDurationMaxTitle,
          tvDurationMin, tvDurationMinTitle, tvProgress, tvReadCountContent, tvReadCountTitle,
          tvReadDayContent, tvReadDayTitle, tvReadDurationContent, tvReadDurationTitle,
          tvSpeedAverage, tvSpeedAverageTitle, tvSpeedMax, tvSpeedMaxTitle, tvSpeedMin,
          tvSpeedMinTitle, tvTitle, tvVia, vDivider1, vDivider2);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // it throws Resources.NotFoundException instead if these resources do not hold the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing child is reported as a NullPointerException carrying the resource name, instead
    // of a binding being returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
