/*
 * Holds typed references to the views of the cell_liner_book_list layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child id in a fixed order. It then either builds the holder through
 * the private constructor or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout: clContainer is that same root object, while every other field comes from a
 * child lookup. Instances hold nothing but these final view references, so one holder stays tied
 * to one inflated view tree.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellLinerBookListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clContainer, since bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivReviews;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvStar;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor stores them without further checks.
   */
  private CellLinerBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivReviews,
      @NonNull LinearLayout llRecommend, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRecommend,
      @NonNull AppCompatTextView tvStar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivReviews = ivReviews;
    this.llRecommend = llRecommend;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLinerBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build the root's layout parameters
    // for, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLinerBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the inflater returns the
    // layout's own root, which bind needs. The parent is still passed so that layout parameters of
    // its type are generated, and attaching is done by addView below. attachToParent true with a
    // null parent fails at that addView with a NullPointerException.
    View root = inflater.inflate(R.layout.cell_liner_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLinerBookListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Each lookup casts to the exact widget class, so a view with this id but of another type
      // throws ClassCastException instead of being reported as missing.
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as clContainer, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than through the missing-id path.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_reviews;
      AppCompatImageView ivReviews = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReviews == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new CellLinerBookListBinding((ConstraintLayout) rootView, checkbox, clContainer,
          ivCover, ivReviews, llRecommend, tvInfo, tvName, tvRecommend, tvStar);
    }
    // id still holds the value set just before the failed lookup, so the message names that one.
    // For example, if checkbox is found but iv_cover is not, iv_cover is reported and no later id
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
