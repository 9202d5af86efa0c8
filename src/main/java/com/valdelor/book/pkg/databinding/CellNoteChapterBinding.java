/*
 * Wraps the views of the cell_note_chapter layout in typed final fields. The inflate overloads
 * inflate the layout and delegate to bind. bind treats the root itself as card, then looks up the
 * divider, content, note-count and spacer children in that order. It throws, naming the first one
 * missing, and apart from these references the class keeps no state.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellNoteChapterBinding implements ViewBinding {
  /**
   * Same object as card; bind passes the root for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvNoteCount;

  /**
   * Typed as a plain View, so its lookup makes no cast and any view class with this id is
   * accepted.
   */
  @NonNull
  public final View vLevel2Space;

  private CellNoteChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull MaterialDivider divider, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvNoteCount, @NonNull View vLevel2Space) {
    this.rootView = rootView;
    this.card = card;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvNoteCount = tvNoteCount;
    this.vLevel2Space = vLevel2Space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNoteChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.cell_note_chapter, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNoteChapterBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast first, before any id is assigned, so a root that is not a
      // ConstraintLayout throws ClassCastException and never the missing-view exception.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.v_level2_space;
      View vLevel2Space = ViewBindings.findChildViewById(rootView, id);
      if (vLevel2Space == null) {
        break missingId;
      }

      // The first two constructor arguments are both the root: it is cast once here for rootView
      // and once earlier for card.
      return new CellNoteChapterBinding((ConstraintLayout) rootView, card, divider, tvContent,
          tvNoteCount, vLevel2Space);
    }
    // Names the id of the lookup that broke out; with divider present but tv_content absent,
    // tv_content is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
