/*
 * Binds the cell_share_book_duration layout: a ConstraintLayout root with a book cover image, a
 * LinearLayout overlay and an info text view. inflate creates the view tree and hands it to bind,
 * which finds the three children by ID in a fixed order. bind either returns a binding with all
 * three set or throws NullPointerException, naming the first missing ID.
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

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellShareBookDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookCover;

  /**
   * Exposed as a LinearLayout, so the view with ID ll_overlay in the layout must be a LinearLayout
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout llOverlay;

  @NonNull
  public final AppCompatTextView tvInfo;

  private CellShareBookDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBookCover, @NonNull LinearLayout llOverlay,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.llOverlay = llOverlay;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShareBookDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added after inflation so that bind
   * gets the inflated ConstraintLayout and not the parent.
   */
  @NonNull
  public static CellShareBookDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_share_book_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShareBookDurationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_book_cover, ll_overlay, tv_info. For example, if ll_overlay is missing, id is
    // still set to it when the block is left, and tv_info is never searched.
    missingId: {
      id = R.id.iv_book_cover;
      AppCompatImageView ivBookCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ll_overlay;
      LinearLayout llOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverlay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CellShareBookDurationBinding((ConstraintLayout) rootView, ivBookCover, llOverlay,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
