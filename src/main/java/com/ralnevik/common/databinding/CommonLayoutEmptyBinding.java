/*
 * Binds the three children of the common_layout_empty layout to final fields: a retry text view, a
 * Lottie animation view and an empty-state text. inflate creates the view tree and hands its root
 * to bind. bind checks btn_retry, lav_empty and tv_empty in that order and builds the instance
 * only when all three exist.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final LottieAnimationView lavEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private CommonLayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRetry, @NonNull LottieAnimationView lavEmpty,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.lavEmpty = lavEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the
    // layout root rather than the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both btn_retry and tv_empty absent, the
      // error names btn_retry.
      id = R.id.btn_retry;
      AppCompatTextView btnRetry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.lav_empty;
      LottieAnimationView lavEmpty = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout gets past the missing-view checks and then throws ClassCastException
      // here.
      return new CommonLayoutEmptyBinding((ConstraintLayout) rootView, btnRetry, lavEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
