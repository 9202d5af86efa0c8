/*
 * Binds the cell_chapter_selector layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind casts the root to a MaterialCardView and looks up three child
 * views by id in a fixed order. At the first child that is missing, lookup stops and bind throws a
 * NullPointerException naming that id, so a caller never gets a partial binding.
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

public final class CellChapterSelectorBinding implements ViewBinding {
  /**
   * Holds the same object as card, because the card is the layout's root; getRoot returns it.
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

  private CellChapterSelectorBinding(@NonNull MaterialCardView rootView,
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
  public static CellChapterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the cell is neither attached nor given
    // layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChapterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the cell. A non-null parent still supplies layout params, and attaching is done
    // below with addView.
    View root = inflater.inflate(R.layout.cell_chapter_selector, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChapterSelectorBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The card is the root itself, so it needs no lookup. A root of any other type fails this
      // cast with a ClassCastException.
      MaterialCardView card = (MaterialCardView) rootView;

      // id is set before each lookup, so after a break it names the view that was not found.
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

      return new CellChapterSelectorBinding((MaterialCardView) rootView, card, ivExpand, tvContent,
          tvNoteCount);
    }
    // If tv_content is missing, this gives a name of the form package:id/tv_content, and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
