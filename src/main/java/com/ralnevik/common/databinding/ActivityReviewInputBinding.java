/*
 * Gives typed handles into activity_review_input: cancel and OK buttons, a rating bar, and a text
 * field with its TextInputLayout, all under a ConstraintLayout root. bind requires the five
 * children btn_cancel, btn_ok, et_content, rating and til_content, in that order, and throws
 * naming the first one it cannot find. clContainer is the root cast to ConstraintLayout rather
 * than a looked-up child, so it is the same object as getRoot().
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnevik.common.R;
import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReviewInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnOk;

  public final ConstraintLayout clContainer;

  public final TextInputEditText etContent;

  public final AppCompatRatingBar rating;

  public final TextInputLayout tilContent;

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add the returned
   * root somewhere itself.
   */
  public static ActivityReviewInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReviewInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityReviewInputBinding(ConstraintLayout rootView,
      AppCompatTextView btnCancel, AppCompatTextView btnOk,
      ConstraintLayout clContainer, TextInputEditText etContent,
      AppCompatRatingBar rating, TextInputLayout tilContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.etContent = etContent;
    this.rating = rating;
    this.tilContent = tilContent;
  }

  public static ActivityReviewInputBinding bind(View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // This cast runs before et_content is searched, so a root of the wrong type throws
      // ClassCastException even if every child exists.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.et_content;
      TextInputEditText etContent = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The rating lookup comes after et_content, so a layout missing both reports et_content.
      id = R.id.rating;
      AppCompatRatingBar rating = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.til_content;
      TextInputLayout tilContent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilContent == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held as clContainer.
      return new ActivityReviewInputBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clContainer, etContent, rating, tilContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
