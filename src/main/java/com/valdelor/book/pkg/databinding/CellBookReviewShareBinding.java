/*
 * Binds the cell_book_review_share layout, holding its ConstraintLayout root and three required
 * text views for date and time, review and star. inflate builds the tree and passes it to bind,
 * which looks each view up by id and throws an exception naming the first one absent, so every
 * instance has all three fields non-null.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdelor.book.pkg.R;

public final class CellBookReviewShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvStar;

  /**
   * Only bind calls this, after all three lookups succeed; tvDateTime, tvReview and tvStar share
   * the type TextView, so their order must match the call at the end of bind.
   */
  private CellBookReviewShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateTime, @NonNull TextView tvReview, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvReview = tvReview;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookReviewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookReviewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only; attaching happens on the next lines, so the root,
    // not the parent, is what goes to bind.
    View root = inflater.inflate(R.layout.cell_book_review_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; that cast runs only after all three lookups pass, so a
   * missing view is reported before a wrong root type.
   */
  @NonNull
  public static CellBookReviewShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new CellBookReviewShareBinding((ConstraintLayout) rootView, tvDateTime, tvReview,
          tvStar);
    }
    // For example, if tv_review is missing, the message ends with the full resource name of
    // tv_review, in the form package:id/tv_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
