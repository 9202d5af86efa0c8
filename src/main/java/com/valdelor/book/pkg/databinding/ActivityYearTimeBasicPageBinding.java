/*
 * Holds typed references to every id-bearing view of the activity_year_time_basic_page layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves the thirty-one child views in a fixed order and builds the binding only if all of
 * them are found. The first missing view aborts construction with a NullPointerException that
 * names its resource id. Once built, the object holds no changing state: every field is final and
 * set once by the private constructor.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.chart.widget.view.YearHeatMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code which only knows that interface can still reach the root
 * through getRoot. Individual views are reached through the public fields.
 */
public final class ActivityYearTimeBasicPageBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, which returns the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout achievement1;

  @NonNull
  public final LinearLayout achievement2;

  @NonNull
  public final LinearLayout achievement3;

  @NonNull
  public final CardView achievementsCard;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CardView coreStatsCard;

  @NonNull
  public final LinearLayout footerSection;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final CardView heatmapCard;

  /**
   * A heat map view from this app's chart package. bind casts whatever view carries heatmap_view
   * to YearHeatMapView, so the layout must declare that class for the id or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final YearHeatMapView heatmapView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LinearLayout metricBooks;

  @NonNull
  public final LinearLayout metricDays;

  @NonNull
  public final LinearLayout metricHours;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAchievement1Value;

  @NonNull
  public final TextView tvAchievement2Value;

  @NonNull
  public final TextView tvAchievement3Value;

  @NonNull
  public final TextView tvBooksValue;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDaysValue;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHoursValue;

  @NonNull
  public final TextView tvMotivation;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueDescription;

  @NonNull
  public final TextView tvYearLabel;

  /**
   * Private, so instances come only from bind, which has already made sure no argument is null.
   * The constructor stores the arguments without checking them itself.
   */
  private ActivityYearTimeBasicPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout achievement1, @NonNull LinearLayout achievement2,
      @NonNull LinearLayout achievement3, @NonNull CardView achievementsCard,
      @NonNull ImageButton btnSave, @NonNull ImageButton btnShare,
      @NonNull LinearLayout contentContainer, @NonNull CardView coreStatsCard,
      @NonNull LinearLayout footerSection, @NonNull LinearLayout headerSection,
      @NonNull CardView heatmapCard, @NonNull YearHeatMapView heatmapView,
      @NonNull ProgressBar loadingIndicator, @NonNull LinearLayout metricBooks,
      @NonNull LinearLayout metricDays, @NonNull LinearLayout metricHours,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAchievement1Value, @NonNull TextView tvAchievement2Value,
      @NonNull TextView tvAchievement3Value, @NonNull TextView tvBooksValue,
      @NonNull TextView tvContinue, @NonNull TextView tvDaysValue, @NonNull TextView tvError,
      @NonNull TextView tvHoursValue, @NonNull TextView tvMotivation, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvValueDescription,
      @NonNull TextView tvYearLabel) {
    this.rootView = rootView;
    this.achievement1 = achievement1;
    this.achievement2 = achievement2;
    this.achievement3 = achievement3;
    this.achievementsCard = achievementsCard;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.contentContainer = contentContainer;
    this.coreStatsCard = coreStatsCard;
    this.footerSection = footerSection;
    this.headerSection = headerSection;
    this.heatmapCard = heatmapCard;
    this.heatmapView = heatmapView;
    this.loadingIndicator = loadingIndicator;
    this.metricBooks = metricBooks;
    this.metricDays = metricDays;
    this.metricHours = metricHours;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAchievement1Value = tvAchievement1Value;
    this.tvAchievement2Value = tvAchievement2Value;
    this.tvAchievement3Value = tvAchievement3Value;
    this.tvBooksValue = tvBooksValue;
    this.tvContinue = tvContinue;
    this.tvDaysValue = tvDaysValue;
    this.tvError = tvError;
    this.tvHoursValue = tvHoursValue;
    this.tvMotivation = tvMotivation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValueDescription = tvValueDescription;
    this.tvYearLabel = tvYearLabel;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. This is the view to hand to
   * setContentView, or to add to a container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. The returned root
   * therefore has no parent, and its own layout_* attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityYearTimeBasicPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The returned binding's getRoot is the freshly
   * inflated view whether or not it was attached.
   */
  @NonNull
  public static ActivityYearTimeBasicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent is used only to build layout params for the
    // root. Attaching is done separately below so that the inflater returns the layout root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_year_time_basic_page, parent, false);
    // When attachToParent is true the caller must supply a non-null parent; otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere. rootView must
   * be a ConstraintLayout and must contain all thirty-one ids with matching view types, or this
   * method throws.
   */
  @NonNull
  public static ActivityYearTimeBasicPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: any lookup that finds nothing breaks out, skipping the constructor and
    // falling through to the error path with id still holding the failed id. Example: if tv_error
    // is absent, the twenty-four earlier lookups succeed, id is set to R.id.tv_error, the null
    // check breaks out, and the exception message ends with id/tv_error.
    missingId: {
      // id is assigned before each lookup, not after, so that on failure it names the view that
      // was missing rather than the last one found.
      id = R.id.achievement_1;
      LinearLayout achievement1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (achievement1 == null) {
        break missingId;
      }

      id = R.id.achievement_2;
      LinearLayout achievement2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (achievement2 == null) {
        break missingId;
      }

      id = R.id.achievement_3;
      LinearLayout achievement3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (achievement3 == null) {
        break missingId;
      }

      id = R.id.achievements_card;
      CardView achievementsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (achievementsCard == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageButton btnSave = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.core_stats_card;
      CardView coreStatsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coreStatsCard == null) {
        break missingId;
      }

      id = R.id.footer_section;
      LinearLayout footerSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.heatmap_card;
      CardView heatmapCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (heatmapCard == null) {
        break missingId;
      }

      id = R.id.heatmap_view;
      YearHeatMapView heatmapView = (YearHeatMapView) ViewBindings.findChildViewById(rootView, id);
      if (heatmapView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.metric_books;
      LinearLayout metricBooks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (metricBooks == null) {
        break missingId;
      }

      id = R.id.metric_days;
      LinearLayout metricDays = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (metricDays == null) {
        break missingId;
      }

      id = R.id.metric_hours;
      LinearLayout metricHours = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (metricHours == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_achievement_1_value;
      TextView tvAchievement1Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement1Value == null) {
        break missingId;
      }

      id = R.id.tv_achievement_2_value;
      TextView tvAchievement2Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement2Value == null) {
        break missingId;
      }

      id = R.id.tv_achievement_3_value;
      TextView tvAchievement3Value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement3Value == null) {
        break missingId;
      }

      id = R.id.tv_books_value;
      TextView tvBooksValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBooksValue == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_days_value;
      TextView tvDaysValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaysValue == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hours_value;
      TextView tvHoursValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHoursValue == null) {
        break missingId;
      }

      id = R.id.tv_motivation;
      TextView tvMotivation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMotivation == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_description;
      TextView tvValueDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueDescription == null) {
        break missingId;
      }

      id = R.id.tv_year_label;
      TextView tvYearLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearLabel == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityYearTimeBasicPageBinding((ConstraintLayout) rootView, achievement1,
          achievement2, achievement3, achievementsCard, btnSave, btnShare, contentContainer,
          coreStatsCard, footerSection, headerSection, heatmapCard, heatmapView, loadingIndicator,
          metricBooks, metricDays, metricHours, scrollView, toolbar, tvAchievement1Value,
          tvAchievement2Value, tvAchievement3Value, tvBooksValue, tvContinue, tvDaysValue, tvError,
          tvHoursValue, tvMotivation, tvSubtitle, tvTitle, tvValueDescription, tvYearLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so bind's @NonNull
    // return holds for every caller and every field of a returned binding is usable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
