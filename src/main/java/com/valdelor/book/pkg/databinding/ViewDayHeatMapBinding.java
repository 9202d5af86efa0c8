/*
 * Binds the view_day_heat_map layout into an existing parent and exposes its AndroidDataView
 * chart. inflate adds the layout's views straight into the given parent and then binds against
 * that parent, so getRoot returns the caller's ViewGroup. bind throws NullPointerException with
 * the resource name when no chart view is found.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.heatmap.AndroidDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDayHeatMapBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the caller's parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AndroidDataView chart;

  private ViewDayHeatMapBinding(@NonNull View rootView, @NonNull AndroidDataView chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayHeatMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart;
      AndroidDataView chart = (AndroidDataView) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new ViewDayHeatMapBinding(rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDayHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the layout's views to it, which is
    // why the chart is then looked up under parent.
    inflater.inflate(R.layout.view_day_heat_map, parent);
    return bind(parent);
  }
}
