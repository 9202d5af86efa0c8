/*
 * Binds the fragment_report_year_calendar layout, whose root is a FrameLayout, to thirteen typed
 * fields. The inflate overloads inflate the layout and hand its root to bind, which can also be
 * called on a root inflated elsewhere. bind checks each child in a fixed order and builds the
 * binding only when every lookup returns a view. Otherwise it throws, so no instance is ever
 * partly bound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReportYearCalendarBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout. bind's cast of the root to that class is where a
   * layout with another root type would fail.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Several views come in pairs whose ids differ only by an Export suffix. Each member has its own
   * field and lookup, so changing one view of a pair leaves the other untouched.
   */
  @NonNull
  public final LinearLayout llContainerExport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewExport;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorExport;

  /**
   * Its type is LinearLayout, so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvEmptyState;

  @NonNull
  public final TextView tvShareSign;

  @NonNull
  public final TextView tvShareSignExport;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearExport;

  private FragmentReportYearCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerExport, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewExport,
      @NonNull View separator, @NonNull View separatorExport, @NonNull LinearLayout tvEmptyState,
      @NonNull TextView tvShareSign, @NonNull TextView tvShareSignExport, @NonNull TextView tvYear,
      @NonNull TextView tvYearExport) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llContainer = llContainer;
    this.llContainerExport = llContainerExport;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewExport = recyclerViewExport;
    this.separator = separator;
    this.separatorExport = separatorExport;
    this.tvEmptyState = tvEmptyState;
    this.tvShareSign = tvShareSign;
    this.tvShareSignExport = tvShareSignExport;
    this.tvYear = tvYear;
    this.tvYearExport = tvYearExport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportYearCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportYearCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, which keeps root equal to the layout's own root view for
    // bind. Any attaching is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_year_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportYearCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A lookup that returns null breaks to the throw after this block, with id still set to its
    // constant. The return inside the block is the only other way out.
    missingId: {
      id = R.id.contentLayout;
      NestedScrollView contentLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewExport;
      RecyclerView recyclerViewExport = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExport == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast is applied because the field type is View, so only a missing id can fail this
      // step.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorExport;
      View separatorExport = ViewBindings.findChildViewById(rootView, id);
      if (separatorExport == null) {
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

      id = R.id.tvYear;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearExport;
      TextView tvYearExport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearExport == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all thirteen children were found, so a missing
      // child is reported before a wrong root type.
      return new FragmentReportYearCalendarBinding((FrameLayout) rootView, contentLayout,
          llContainer, llContainerExport, progressBar, recyclerView, recyclerViewExport, separator,
          separatorExport, tvEmptyState, tvShareSign, tvShareSignExport, tvYear, tvYearExport);
    }
    // getResourceName gives the full package:type/entry name of the failed id. For example, a
    // missing tvYearExport yields a name ending in id/tvYearExport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
