/*
 * Binds the cell_reading_book_position layout: a MaterialCardView root holding a cover image and
 * author, book-name and remove text views. inflate creates the tree and passes it to bind. bind
 * casts the root, then looks up the four children in a fixed order, and throws on the first one it
 * cannot find. The card field and the root are the same view, so styling card changes the whole
 * cell.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellReadingBookPositionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvRemove;

  private CellReadingBookPositionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvRemove) {
    this.rootView = rootView;
    this.card = card;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReadingBookPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The view is added manually so that bind
   * receives the card and not the parent that LayoutInflater would return when attaching.
   */
  @NonNull
  public static CellReadingBookPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_reading_book_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReadingBookPositionBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other lookups, the root cast runs first. A root that is not a MaterialCardView
    // therefore fails with ClassCastException before any child ID is checked.
    missingId: {
      // card is the root itself, not a child found by ID.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Lookups run iv_cover, tv_author, tv_book_name, tv_remove, and only the first missing one
      // is reported. For example, if tv_author and tv_remove are both absent, the exception names
      // tv_author.
      return new CellReadingBookPositionBinding((MaterialCardView) rootView, card, ivCover,
          tvAuthor, tvBookName, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
