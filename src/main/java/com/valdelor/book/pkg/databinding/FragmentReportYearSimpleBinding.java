/*
 * Binds the fragment_report_year_simple layout, whose root is a LinearLayout, to thirteen typed
 * fields, among them a YearHeatMapView. The two inflate methods inflate the layout and pass the
 * root to bind, which also accepts a root inflated elsewhere and finds each child by id in a fixed
 * order. All thirteen must exist for the private constructor to run. The first missing one stops
 * binding with an exception that names its id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.chart.widget.view.YearHeatMapView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReportYearSimpleBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the incoming root to that class as its last
   * step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardHeatMap;

  /**
   * Uses the custom YearHeatMapView class, so the layout must declare that class or a subclass
   * under heatMapView, or the cast in bind throws.
   */
  @NonNull
  public final YearHeatMapView heatMapView;

  @NonNull
  public final ImageView ivPandaIcon;

  @NonNull
  public final LinearLayout llTextSummary;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Found by id among the root's descendants, and typed ConstraintLayout, so it is a different
   * object from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout reportContainer;

  @NonNull
  public final TextView tvConsecutiveDays;

  @NonNull
  public final TextView tvMotivationalText;

  @NonNull
  public final TextView tvReadingDuration;

  @NonNull
  public final TextView tvReadingSummary;

  @NonNull
  public final TextView tvShareSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalReadingDays;

  private FragmentReportYearSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardHeatMap, @NonNull YearHeatMapView heatMapView,
      @NonNull ImageView ivPandaIcon, @NonNull LinearLayout llTextSummary,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout reportContainer,
      @NonNull TextView tvConsecutiveDays, @NonNull TextView tvMotivationalText,
      @NonNull TextView tvReadingDuration, @NonNull TextView tvReadingSummary,
      @NonNull TextView tvShareSign, @NonNull TextView tvTitle, @NonNull TextView tvTotalReadingDays) {
    this.rootView = rootView;
    this.cardHeatMap = cardHeatMap;
    this.heatMapView = heatMapView;
    this.ivPandaIcon = ivPandaIcon;
    this.llTextSummary = llTextSummary;
    this.llTitle = llTitle;
    this.reportContainer = reportContainer;
    this.tvConsecutiveDays = tvConsecutiveDays;
    this.tvMotivationalText = tvMotivationalText;
    this.tvReadingDuration = tvReadingDuration;
    this.tvReadingSummary = tvReadingSummary;
    this.tvShareSign = tvShareSign;
    this.tvTitle = tvTitle;
    this.tvTotalReadingDays = tvTotalReadingDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportYearSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportYearSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params for that parent while the
    // returned view stays the layout's root. The explicit addView that follows does the attaching
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_year_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportYearSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null result exits this block by break, carrying the failing constant in id. Only the
    // return inside the block leaves it normally.
    missingId: {
      id = R.id.cardHeatMap;
      CardView cardHeatMap = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardHeatMap == null) {
        break missingId;
      }

      id = R.id.heatMapView;
      YearHeatMapView heatMapView = (YearHeatMapView) ViewBindings.findChildViewById(rootView, id);
      if (heatMapView == null) {
        break missingId;
      }

      id = R.id.ivPandaIcon;
      ImageView ivPandaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPandaIcon == null) {
        break missingId;
      }

      id = R.id.llTextSummary;
      LinearLayout llTextSummary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextSummary == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is written with underscores. The constant must match the
      // layout's id exactly, so renaming the id there makes this line fail to compile.
      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.reportContainer;
      ConstraintLayout reportContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.tvConsecutiveDays;
      TextView tvConsecutiveDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsecutiveDays == null) {
        break missingId;
      }

      id = R.id.tvMotivationalText;
      TextView tvMotivationalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMotivationalText == null) {
        break missingId;
      }

      id = R.id.tvReadingDuration;
      TextView tvReadingDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadingDuration == null) {
        break missingId;
      }

      id = R.id.tvReadingSummary;
      TextView tvReadingSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadingSummary == null) {
        break missingId;
      }

      // The same R.id.tvShareSign constant is used by the year calendar binding. The search is
      // limited to rootView's descendants, so each binding finds its own view.
      id = R.id.tvShareSign;
      TextView tvShareSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalReadingDays;
      TextView tvTotalReadingDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReadingDays == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups returned views. The root cast comes last, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentReportYearSimpleBinding((LinearLayout) rootView, cardHeatMap, heatMapView,
          ivPandaIcon, llTextSummary, llTitle, reportContainer, tvConsecutiveDays,
          tvMotivationalText, tvReadingDuration, tvReadingSummary, tvShareSign, tvTitle,
          tvTotalReadingDays);
    }
    // The failed constant becomes its full package:type/entry name. For example, a missing
    // ll_title gives a name ending in id/ll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
