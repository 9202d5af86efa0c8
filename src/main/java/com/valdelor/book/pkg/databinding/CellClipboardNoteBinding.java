/*
 * Binds the cell_clipboard_note layout, whose root MaterialCardView doubles as cardContainer, to
 * typed fields. After the root cast, bind looks up five children in order: checkbox, cl_container,
 * note_view, tv_chapter_name and tv_create_time. The first null result breaks out of the labelled
 * block. The method then throws a NullPointerException that names that child, so an incomplete
 * layout never yields a binding object. inflate always routes its new view through bind, so fresh
 * and existing views are checked the same way.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.note.BasicNoteView;

import androidx.viewbinding.ViewBindings;

public final class CellClipboardNoteBinding implements ViewBinding {
  /**
   * The same instance as cardContainer. getRoot returns it.
   */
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
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  private CellClipboardNoteBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull AppCompatImageView checkbox,
      @NonNull ConstraintLayout clContainer, @NonNull BasicNoteView noteView,
      @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvCreateTime) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.noteView = noteView;
    this.tvChapterName = tvChapterName;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellClipboardNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the cell to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellClipboardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated cell, and not the parent, is what gets bound.
    // The parent only lends layout params.
    View root = inflater.inflate(R.layout.cell_clipboard_note, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellClipboardNoteBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root is the card container. No child lookup is done for it, and a root of another type
      // throws a ClassCastException.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      // id is updated before every lookup so that a failure reports the exact view.
      id = R.id.checkbox;
      AppCompatImageView checkbox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.note_view;
      // The cast means the note_view entry must be a BasicNoteView or a subclass of it. Otherwise
      // a ClassCastException is thrown instead of the missing-view error.
      BasicNoteView noteView = (BasicNoteView) ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      AppCompatTextView tvChapterName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views, so every public field is set.
      return new CellClipboardNoteBinding((MaterialCardView) rootView, cardContainer, checkbox,
          clContainer, noteView, tvChapterName, tvCreateTime);
    }
    // Builds the message from the last id tried. If tv_chapter_name is missing, the name ends in
    // id/tv_chapter_name, and tv_create_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
