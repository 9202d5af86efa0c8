/*
 * Binds the activity_read_app layout. inflate builds the view tree and passes its root to bind.
 * bind takes the container directly from the root, then looks up six child views by id and stores
 * all of them in a new instance. The first lookup that returns null stops bind with a
 * NullPointerException naming that id, so a returned binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityReadAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvReadApp;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments come in bind's order. The two image views and the two text views share types, so
   * swapping them would still compile.
   */
  private ActivityReadAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvReadApp,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rvReadApp = rvReadApp;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind. A non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_read_app, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAppBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view just tried, and that id goes into
    // the error.
    missingId: {
      // The root layout doubles as the container view.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already failed on the container cast above with
      // ClassCastException, before any id is checked.
      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookups are made against rootView, which here is also clContainer.
      id = R.id.rv_read_app;
      RecyclerView rvReadApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReadApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clContainer and the first argument are the same view, so the root appears in two fields.
      return new ActivityReadAppBinding((ConstraintLayout) rootView, clContainer, ivAdd, ivBack,
          rvReadApp, toolbar, tvTip, tvTitle);
    }
    // For example, a missing tv_tip gives a message ending in id/tv_tip. The container itself can
    // never be reported here, because it is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
