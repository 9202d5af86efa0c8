/*
 * Provides typed access to the cell_basic_book_note layout: a ConstraintLayout containing a
 * divider, a constraint Group, and note and thought text views, each paired with an icon text
 * view. Callers inflate through either overload or bind a root they already have. bind resolves
 * six ids in a fixed order and constructs the binding only if all six are present. The first id
 * that cannot be found stops the lookups, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBasicBookNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility changes
   * the visibility of every view it references in the layout.
   */
  @NonNull
  public final Group groupNote;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvNoteIcon;

  @NonNull
  public final AppCompatTextView tvThought;

  @NonNull
  public final AppCompatTextView tvThoughtIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CellBasicBookNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull Group groupNote,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvNoteIcon,
      @NonNull AppCompatTextView tvThought, @NonNull AppCompatTextView tvThoughtIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupNote = groupNote;
    this.tvNote = tvNote;
    this.tvNoteIcon = tvNoteIcon;
    this.tvThought = tvThought;
    this.tvThoughtIcon = tvThoughtIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBasicBookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBasicBookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here. Attachment happens
    // below, so root is the cell's own ConstraintLayout.
    View root = inflater.inflate(R.layout.cell_basic_book_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBasicBookNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order divider, group_note, tv_note, tv_note_icon, tv_thought,
    // tv_thought_icon. If, say, tv_thought is absent, the first four succeed, id becomes
    // R.id.tv_thought, and control jumps past the constructor to the exception.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_note;
      Group groupNote = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNote == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_icon;
      AppCompatTextView tvNoteIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteIcon == null) {
        break missingId;
      }

      id = R.id.tv_thought;
      AppCompatTextView tvThought = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThought == null) {
        break missingId;
      }

      id = R.id.tv_thought_icon;
      AppCompatTextView tvThoughtIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThoughtIcon == null) {
        break missingId;
      }

      return new CellBasicBookNoteBinding((ConstraintLayout) rootView, divider, groupNote, tvNote,
          tvNoteIcon, tvThought, tvThoughtIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
