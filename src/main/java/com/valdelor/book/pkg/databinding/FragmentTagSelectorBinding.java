/*
 * Binds the fragment_tag_selector layout. It exposes a TextInputLayout with its TextInputEditText,
 * two RecyclerViews for selected and unselected tags, and an AppCompatTextView for each. inflate
 * creates the views and calls bind, which checks the six children in declaration order and throws,
 * naming the first id it cannot find. Only a complete set produces an instance.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTagSelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText etTag;

  public final RecyclerView rvSelectedTags;

  public final RecyclerView rvUnselectedTags;

  public final TextInputLayout tilTag;

  public final AppCompatTextView tvSelectedTag;

  public final AppCompatTextView tvUnselectedTag;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private FragmentTagSelectorBinding(ConstraintLayout rootView,
      TextInputEditText etTag, RecyclerView rvSelectedTags,
      RecyclerView rvUnselectedTags, TextInputLayout tilTag,
      AppCompatTextView tvSelectedTag, AppCompatTextView tvUnselectedTag) {
    this.rootView = rootView;
    this.etTag = etTag;
    this.rvSelectedTags = rvSelectedTags;
    this.rvUnselectedTags = rvUnselectedTags;
    this.tilTag = tilTag;
    this.tvSelectedTag = tvSelectedTag;
    this.tvUnselectedTag = tvUnselectedTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated tree is returned detached.
   */
  public static FragmentTagSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTagSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is always the inflated ConstraintLayout;
    // attaching happens afterwards, and with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tag_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTagSelectorBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Searching stops at the first absent view; id then holds that view's id, which the code after
    // the block turns into a name.
    missingId: {
      id = R.id.et_tag;
      // Each cast assumes the view under that id has the stated class; a mismatch throws
      // ClassCastException instead of the missing-view error.
      TextInputEditText etTag = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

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

      // til_tag is looked up after both lists, so if it and a list are both missing, the list's id
      // is reported.
      id = R.id.til_tag;
      TextInputLayout tilTag = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTag == null) {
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

      return new FragmentTagSelectorBinding((ConstraintLayout) rootView, etTag, rvSelectedTags,
          rvUnselectedTags, tilTag, tvSelectedTag, tvUnselectedTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
