/*
 * Binds the activity_demo_chart layout. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind fetches a column chart, a day heat map view and a material toolbar
 * by id, in that order, and wraps them with the root. The first null result stops bind with a
 * NullPointerException naming that id.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.heatmap.day.DayHeatMapView;
import com.patrykandpatrick.vico.views.cartesian.CartesianChartView;

import x4.b_2;

public final class ActivityDemoChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartesianChartView columnChartVico;

  @NonNull
  public final DayHeatMapView heatMap;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDemoChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartesianChartView columnChartVico, @NonNull DayHeatMapView heatMap,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.columnChartVico = columnChartVico;
    this.heatMap = heatMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout, not the parent, as the value passed to bind; a given parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_demo_chart, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoChartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view whose lookup came back
    // null.
    missingId: {
      id = R.id.column_chart_vico;
      // Each view comes from b_2.a with the id and the root; a null result counts as a missing
      // view.
      CartesianChartView columnChartVico = (CartesianChartView) b_2.a(id, rootView);
      if (columnChartVico == null) {
        break missingId;
      }

      id = R.id.heat_map;
      DayHeatMapView heatMap = (DayHeatMapView) b_2.a(id, rootView);
      if (heatMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) b_2.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDemoChartBinding((ConstraintLayout) rootView, columnChartVico, heatMap,
          toolbar);
    }
    // For example, a null heat_map result gives a message ending in id/heat_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
