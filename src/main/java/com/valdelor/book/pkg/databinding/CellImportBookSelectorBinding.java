/*
 * Binds the cell_import_book_selector layout to typed fields. The root MaterialCardView serves as
 * card, and eight children are looked up by id. bind casts the root first. It then finds checkbox,
 * the two cover images and five text views in field order. When a lookup returns null, a labelled
 * break skips construction and the method throws a NullPointerException naming that child's
 * resource. inflate always returns the result of bind, so every entry point gives either a binding
 * with all ten fields set or that exception.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBindings;

public final class CellImportBookSelectorBinding implements ViewBinding {
  /**
   * Refers to the same object as card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSimilarBookCover;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvNoteInfo;

  @NonNull
  public final AppCompatTextView tvSimilarBookName;

  @NonNull
  public final AppCompatTextView tvSimilarBookTitle;

  private CellImportBookSelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull MaterialCheckBox checkbox,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivSimilarBookCover,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvNoteInfo, @NonNull AppCompatTextView tvSimilarBookName,
      @NonNull AppCompatTextView tvSimilarBookTitle) {
    this.rootView = rootView;
    this.card = card;
    this.checkbox = checkbox;
    this.ivCover = ivCover;
    this.ivSimilarBookCover = ivSimilarBookCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvNoteInfo = tvNoteInfo;
    this.tvSimilarBookName = tvSimilarBookName;
    this.tvSimilarBookTitle = tvSimilarBookTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImportBookSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImportBookSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated cell and not the parent. A
    // non-null parent still gives the cell its layout params.
    View root = inflater.inflate(R.layout.cell_import_book_selector, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. A null one throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImportBookSelectorBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The card is the root, so this cast replaces a lookup. It throws a ClassCastException for
      // any other root type.
      MaterialCardView card = (MaterialCardView) rootView;

      // id is set before each of the eight lookups. After a break it identifies the one view that
      // was missing.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_similar_book_cover;
      // The similar-book views are required like all the others. A layout without
      // iv_similar_book_cover makes bind throw instead of leaving the field null.
      AppCompatImageView ivSimilarBookCover =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarBookCover == null) {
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

      id = R.id.tv_note_info;
      AppCompatTextView tvNoteInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfo == null) {
        break missingId;
      }

      id = R.id.tv_similar_book_name;
      AppCompatTextView tvSimilarBookName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarBookName == null) {
        break missingId;
      }

      // This is the last required child. Once it is found, every field has a non-null value.
      id = R.id.tv_similar_book_title;
      AppCompatTextView tvSimilarBookTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarBookTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as card, so both fields hold the same instance.
      return new CellImportBookSelectorBinding((MaterialCardView) rootView, card, checkbox, ivCover,
          ivSimilarBookCover, tvAuthor, tvBookName, tvNoteInfo, tvSimilarBookName,
          tvSimilarBookTitle);
    }
    // Turns the recorded id into its resource name. For example, a missing tv_note_info produces a
    // message ending in a name of the form package:id/tv_note_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
