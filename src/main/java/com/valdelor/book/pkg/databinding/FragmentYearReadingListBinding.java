/*
 * Wraps the fragment_year_reading_list layout, whose FrameLayout root contains a horizontal scroll
 * area, an empty-state group with its text, a progress bar and a RecyclerView. inflate builds the
 * tree and calls bind. bind resolves the children in a fixed order and throws for the first id it
 * cannot find. Unlike the other children, flContainer is taken directly from the root rather than
 * looked up, so it and getRoot return the same object.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_year_reading_list.xml}.
 */
public final class FragmentYearReadingListBinding implements ViewBinding {
  /**
   * The same object that flContainer holds; both are assigned from the one root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /** {@code R.id.contentLayout} :  */
  @NonNull
  public final HorizontalScrollView contentLayout;

  /** The root view of this layout. */
  @NonNull
  public final FrameLayout flContainer;

  /** {@code R.id.llEmptyState} :  */
  @NonNull
  public final LinearLayout llEmptyState;

  /** {@code R.id.progressBar} :  */
  @NonNull
  public final ProgressBar progressBar;

  /** {@code R.id.recyclerView} :  */
  @NonNull
  public final RecyclerView recyclerView;

  /** {@code R.id.tvEmptyState} :  */
  @NonNull
  public final TextView tvEmptyState;

  /**
   * Called only by bind, with rootView and flContainer passed as the same FrameLayout.
   */
  private FragmentYearReadingListBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView contentLayout, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llEmptyState, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flContainer = flContainer;
    this.llEmptyState = llEmptyState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearReadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout attributes get no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearReadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so that bind receives the inflated FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_year_reading_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearReadingListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches only descendants. A view with this id whose class is not
      // HorizontalScrollView causes a ClassCastException.
      HorizontalScrollView contentLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup or null check is done because this is the root itself. This step can therefore
      // never trigger the missing-view error, and it fails only if the root is not a FrameLayout.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same reference already held in
      // flContainer.
      return new FragmentYearReadingListBinding((FrameLayout) rootView, contentLayout, flContainer,
          llEmptyState, progressBar, recyclerView, tvEmptyState);
    }
    // Example: if tvEmptyState is absent, id is R.id.tvEmptyState after the break and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
