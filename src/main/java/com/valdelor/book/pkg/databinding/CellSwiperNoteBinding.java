/*
 * Gives typed access to the note view and book-name text of the cell_swiper_note layout, plus the
 * root ConstraintLayout under the name clContainer. bind takes the root as the container, then
 * looks up the two children by id and throws on the first missing one; both inflate overloads end
 * in bind.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.note.BasicNoteView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellSwiperNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final BasicNoteView noteView;

  @NonNull
  public final AppCompatTextView tvBookName;

  private CellSwiperNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull BasicNoteView noteView,
      @NonNull AppCompatTextView tvBookName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.noteView = noteView;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSwiperNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSwiperNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_swiper_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSwiperNoteBinding bind(@NonNull View rootView) {
    // The container is the root itself, so clContainer and getRoot return the same object; this
    // cast runs before any lookup, so a wrong root type fails before missing ids are checked.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // A missing note_view or tv_book_name breaks here to the throw below, which names whichever id
    // was checked last.
    missingId: {
      id = R.id.note_view;
      BasicNoteView noteView = (BasicNoteView) ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new CellSwiperNoteBinding((ConstraintLayout) rootView, clContainer, noteView,
          tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
