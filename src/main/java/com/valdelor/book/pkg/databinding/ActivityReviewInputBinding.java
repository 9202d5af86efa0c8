/*
 * Binds the review-input layout: a ConstraintLayout root with cancel and OK text buttons, a rating
 * bar, and a text field wrapped in a TextInputLayout. Both inflate overloads delegate to bind,
 * which resolves five children by ID. The sixth field, clContainer, reuses the root view. The
 * binding is built only when all five lookups succeed.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReviewInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  /**
   * This holds the same object as rootView, so changes made through clContainer and through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextInputLayout tilContent;

  /**
   * Two parameters receive the root: rootView and clContainer both get that same ConstraintLayout.
   */
  private ActivityReviewInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etContent,
      @NonNull AppCompatRatingBar rating, @NonNull TextInputLayout tilContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContainer = clContainer;
    this.etContent = etContent;
    this.rating = rating;
    this.tilContent = tilContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, which bind needs both for the getRoot
    // value and for clContainer.
    View root = inflater.inflate(R.layout.activity_review_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewInputBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Lookups stop at the first missing child, so the order btn_cancel, btn_ok, et_content,
    // rating, til_content decides which ID appears in the message.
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

      // The root view itself serves as the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // clContainer has no lookup, so it can never be the ID reported by the exception below.
      id = R.id.et_content;
      TextInputEditText etContent = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rating;
      // The cast expects an AppCompatRatingBar; a plain RatingBar with this ID would throw
      // ClassCastException.
      AppCompatRatingBar rating = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.til_content;
      TextInputLayout tilContent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilContent == null) {
        break missingId;
      }

      // The same root reference is cast and passed twice, once for rootView and once through
      // clContainer.
      return new ActivityReviewInputBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clContainer, etContent, rating, tilContent);
    }
    // id holds the last ID attempted; for example, a layout without the rating bar reports rating
    // even though et_content was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
