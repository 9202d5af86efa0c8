/*
 * Binds the cell_selector_chapter layout: a MaterialCardView root with an expand image and a
 * content text view. inflate builds the tree and bind casts the root, then looks up both children.
 * bind returns a binding only if both are present. The card field and the root are the same view.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellSelectorChapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView ivExpand;

  /**
   * Typed as a plain TextView, not AppCompatTextView, so any TextView subclass with ID tv_content
   * passes the cast in bind.
   */
  @NonNull
  public final TextView tvContent;

  private CellSelectorChapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView ivExpand,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.card = card;
    this.ivExpand = ivExpand;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectorChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. Inflating
   * unattached keeps the returned root equal to the card.
   */
  @NonNull
  public static CellSelectorChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_selector_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectorChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a non-card root throws ClassCastException before
      // a missing child could be reported.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast again here, but it is the same object as card, so both constructor
      // arguments share one instance.
      return new CellSelectorChapterBinding((MaterialCardView) rootView, card, ivExpand, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
