/*
 * Gives typed access to the cover image, overlay row, price text and progress text inside the
 * cell_share_book_price layout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and throws at the first one that is absent, so any instance
 * returned holds all four views. getRoot exposes the root that a caller attaches or displays.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellShareBookPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final LinearLayout llOverlay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private CellShareBookPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBookCover, @NonNull LinearLayout llOverlay,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.llOverlay = llOverlay;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShareBookPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShareBookPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent shape the root's layout params;
    // attaching happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_share_book_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShareBookPriceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still naming the view that
    // failed; lookups run cover, overlay, price, progress, so the first missing one in that order
    // is reported.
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

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new CellShareBookPriceBinding((ConstraintLayout) rootView, ivBookCover, llOverlay,
          tvPrice, tvProgress);
    }
    // getResourceName renders the id as package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
