/*
 * Binds the cell_chapter_selector_level1 layout to typed fields in the same way as the other
 * chapter selector cell. bind treats the root MaterialCardView as card and then finds iv_expand,
 * tv_content and tv_note_count in that order. inflate always passes its inflated root through
 * bind, so both entry points fail in the same way. That failure is a NullPointerException naming
 * the first child id that is absent.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBindings;

public final class CellChapterSelectorLevel1Binding implements ViewBinding {
  /**
   * The same instance as card. Layout params on it come from whatever parent inflate was given.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvNoteCount;

  private CellChapterSelectorLevel1Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView ivExpand,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvNoteCount) {
    this.rootView = rootView;
    this.card = card;
    this.ivExpand = ivExpand;
    this.tvContent = tvContent;
    this.tvNoteCount = tvNoteCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChapterSelectorLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a cell that will be added to a container later. Nothing is attached
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChapterSelectorLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the cell and not the parent. The parent is used
    // only to build layout params, and addView below attaches the cell when that is asked for.
    View root = inflater.inflate(R.layout.cell_chapter_selector_level1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChapterSelectorLevel1Binding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Casting the root is all it takes to get the card. A root that is not a MaterialCardView
      // throws a ClassCastException.
      MaterialCardView card = (MaterialCardView) rootView;

      // Each step records the id first, so the break leaves it pointing at the missing view. For
      // example, if only tv_note_count is absent, id ends as R.id.tv_note_count.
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

      id = R.id.tv_note_count;
      AppCompatTextView tvNoteCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      return new CellChapterSelectorLevel1Binding((MaterialCardView) rootView, card, ivExpand,
          tvContent, tvNoteCount);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
