/*
 * Binds the fragment_book_review_selector layout, whose root is a LinearLayout holding a
 * BottomSheetDragHandleView and a RecyclerView of reviews. bind looks up the drag handle, takes
 * llContainer from the root with no lookup, then looks up the RecyclerView, and throws naming the
 * first missing id. The root and llContainer refer to the same object.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookReviewSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * The same object that getRoot returns; bind sets it without an id lookup, so this field can
   * never be the one reported missing.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvBookReviews;

  private FragmentBookReviewSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvBookReviews) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.llContainer = llContainer;
    this.rvBookReviews = rvBookReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookReviewSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookReviewSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_book_review_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookReviewSelectorBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Only two ids are looked up here, drag_handle then rv_book_reviews; a break leaves id at
    // whichever of them was not found first.
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rv_book_reviews;
      RecyclerView rvBookReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvBookReviews == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout, once for rootView and once earlier for
      // llContainer; a root of another type fails at that earlier cast, before rv_book_reviews is
      // looked up.
      return new FragmentBookReviewSelectorBinding((LinearLayout) rootView, dragHandle, llContainer,
          rvBookReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
