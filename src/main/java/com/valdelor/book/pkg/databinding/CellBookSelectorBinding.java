/*
 * Binds the cell_book_selector layout, whose root is a MaterialCardView holding a checkbox, a
 * cover image and text views for the author and the book name. inflate creates the tree and hands
 * it to bind. bind takes the card straight from the root, looks up the other four views by id, and
 * throws an exception naming the first missing id. Instances exist only after all four lookups
 * succeed.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.valdelor.book.pkg.R;

public final class CellBookSelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so card and getRoot() return one
   * view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  /**
   * Only bind calls this, with rootView and card as the same object; the argument order must match
   * that call.
   */
  private CellBookSelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull MaterialCheckBox checkbox,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvBookName) {
    this.rootView = rootView;
    this.card = card;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it; the
    // root, not the parent, is what goes to bind.
    View root = inflater.inflate(R.layout.cell_book_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookSelectorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The card is taken by casting the root, not by lookup, so it cannot trigger the
      // missing-view path; a root of another class throws ClassCastException here, before any
      // child is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new CellBookSelectorBinding((MaterialCardView) rootView, card, checkbox, ivCover,
          tvAuthor, tvBookName);
    }
    // If checkbox and tv_book_name are both absent, only checkbox is named, because its lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
