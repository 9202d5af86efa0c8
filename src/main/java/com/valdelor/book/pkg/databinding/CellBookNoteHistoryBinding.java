/*
 * Binds the cell_book_note_history layout to a holder of six views: the MaterialCardView root
 * doubling as cardContainer, a checkbox image, a ConstraintLayout, a BasicNoteView and book-name
 * and page-info texts. Callers either inflate, which creates the tree and forwards its root to
 * bind, or call bind on an existing view. bind returns only when every child id resolves and
 * otherwise throws.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.note.BasicNoteView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookNoteHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BasicNoteView noteView;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvPageInfo;

  private CellBookNoteHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull AppCompatImageView checkbox,
      @NonNull ConstraintLayout clContainer, @NonNull BasicNoteView noteView,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvPageInfo) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.noteView = noteView;
    this.tvBookName = tvBookName;
    this.tvPageInfo = tvPageInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookNoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookNoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new card itself; with true it would return
    // parent and the casts in bind would target the wrong view. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.cell_book_note_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookNoteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Root and cardContainer are one object; this cast runs before any lookup, so a root that is
      // not a MaterialCardView throws ClassCastException instead of the missing-view error.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.checkbox;
      // findChildViewById looks only below the root, never at the root, and a null result jumps
      // straight to the throw with id still holding R.id.checkbox.
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.note_view;
      BasicNoteView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_page_info;
      AppCompatTextView tvPageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageInfo == null) {
        break missingId;
      }

      return new CellBookNoteHistoryBinding((MaterialCardView) rootView, cardContainer, checkbox,
          clContainer, noteView, tvBookName, tvPageInfo);
    }
    // Reached only by a break, so id always names the view that was absent when the search
    // stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
