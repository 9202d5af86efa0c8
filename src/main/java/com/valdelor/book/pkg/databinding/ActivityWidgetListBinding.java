/*
 * Gives typed access to the RecyclerView and MaterialToolbar of the widget list screen, built from
 * R.layout.activity_widget_list. inflate builds the tree and passes its root to bind, which finds
 * both children and hands them to the private constructor. If either child is absent, bind throws
 * naming the first missing id.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWidgetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityWidgetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWidgets, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvWidgets = rvWidgets;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflating, by parent.addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // rv_widgets is checked before toolbar, so when both are absent the error names rv_widgets.
      id = R.id.rv_widgets;
      RecyclerView rvWidgets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWidgets == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityWidgetListBinding((ConstraintLayout) rootView, rvWidgets, toolbar);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.valdelor.book.pkg:id/toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
