/*
 * Binds the cell_book_status_review layout, exposing a status container, a divider, an emoji view
 * and text views for the review, star and time as final fields on a ConstraintLayout root. Both
 * inflate overloads end in bind, which checks the six children in declaration order. bind returns
 * a binding only when every one exists and otherwise throws naming the first absent id. The result
 * is meant to be held and reused, so each view is found once rather than on every access.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookStatusReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStatusContainer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView tvBookReview;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  private CellBookStatusReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatusContainer, @NonNull MaterialDivider divider,
      @NonNull TextView tvBookReview, @NonNull AppCompatTextView tvEmoji,
      @NonNull TextView tvStar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clStatusContainer = clStatusContainer;
    this.divider = divider;
    this.tvBookReview = tvBookReview;
    this.tvEmoji = tvEmoji;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookStatusReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookStatusReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root correct layout params while
    // returning the root itself. The manual addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.cell_book_status_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookStatusReviewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in this order: container, divider, review, emoji, star, time. If
    // tv_book_review and tv_star are both missing, the break at tv_book_review fires first, and
    // that id is what the exception reports.
    missingId: {
      id = R.id.cl_status_container;
      ConstraintLayout clStatusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStatusContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_book_review;
      TextView tvBookReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookReview == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      AppCompatTextView tvEmoji = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      // tv_star is bound as a plain TextView, so any TextView subclass with this id passes the
      // cast.
      id = R.id.tv_star;
      TextView tvStar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CellBookStatusReviewBinding((ConstraintLayout) rootView, clStatusContainer,
          divider, tvBookReview, tvEmoji, tvStar, tvTime);
    }
    // The id left in the variable is the one that broke out of the block. Its resource name makes
    // the failure message point at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
