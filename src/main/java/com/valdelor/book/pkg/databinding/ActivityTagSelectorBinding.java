/*
 * Gives typed access to the six required views of the activity_tag_selector layout: two tag lists,
 * a search box, a completion label and two section labels. inflate loads the layout and hands its
 * root to bind. bind collects every child by id in order and either builds the binding or throws
 * with the resource name of the first one it cannot find.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.common.SearchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTagSelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Both list fields share the RecyclerView type, so only their ids keep them apart; mixing the
   * two ids in bind would compile and bind without error.
   */
  public final RecyclerView rvSelectedTags;

  public final RecyclerView rvUnselectedTags;

  /**
   * This is the app's own widget.common.SearchView, not the platform class, so the view under
   * R.id.search_view must be that type.
   */
  public final SearchView searchView;

  public final AppCompatTextView tvComplete;

  public final AppCompatTextView tvSelectedTag;

  public final AppCompatTextView tvUnselectedTag;

  private ActivityTagSelectorBinding(ConstraintLayout rootView,
      RecyclerView rvSelectedTags, RecyclerView rvUnselectedTags,
      SearchView searchView, AppCompatTextView tvComplete,
      AppCompatTextView tvSelectedTag, AppCompatTextView tvUnselectedTag) {
    this.rootView = rootView;
    this.rvSelectedTags = rvSelectedTags;
    this.rvUnselectedTags = rvUnselectedTags;
    this.searchView = searchView;
    this.tvComplete = tvComplete;
    this.tvSelectedTag = tvSelectedTag;
    this.tvUnselectedTag = tvUnselectedTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTagSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTagSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; adding to it is done separately below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tag_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView for the id; a view of the wrong class under a right id
   * throws ClassCastException rather than the missing-view exception.
   */
  public static ActivityTagSelectorBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_selected_tags;
      RecyclerView rvSelectedTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTags == null) {
        break missingId;
      }

      id = R.id.rv_unselected_tags;
      RecyclerView rvUnselectedTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUnselectedTags == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_selected_tag;
      AppCompatTextView tvSelectedTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTag == null) {
        break missingId;
      }

      id = R.id.tv_unselected_tag;
      AppCompatTextView tvUnselectedTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnselectedTag == null) {
        break missingId;
      }

      return new ActivityTagSelectorBinding((ConstraintLayout) rootView, rvSelectedTags,
          rvUnselectedTags, searchView, tvComplete, tvSelectedTag, tvUnselectedTag);
    }
    // Worked case: if search_view is absent, both lists were found and are dropped, id holds
    // R.id.search_view, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
