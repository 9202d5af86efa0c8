/*
 * Gives typed access to the views of the cell_note_share_clean layout. Construction runs inflate,
 * then bind. bind resolves nine child ids in a fixed order, then casts the root to
 * ConstraintLayout and passes everything to the private constructor; if an id is not found, it
 * throws naming the first such id. clContainer is a looked-up child, not the root. The holder
 * shares no type with the other note-share cells beyond ViewBinding, so each must be used through
 * its own class.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellNoteShareCleanBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is not one of the looked-up views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Typed as LinearLayout, so the view with ll_note_images must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llNoteImages;

  @NonNull
  public final AppCompatTextView tvBasicInfo;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvChapter;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvThought;

  @NonNull
  public final View vDivider;

  /**
   * Arguments arrive non-null from bind, and nothing here checks them again.
   */
  private CellNoteShareCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivCover,
      @NonNull LinearLayout llNoteImages, @NonNull AppCompatTextView tvBasicInfo,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvChapter,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvThought,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.llNoteImages = llNoteImages;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
    this.tvNote = tvNote;
    this.tvThought = tvThought;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNoteShareCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNoteShareCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so bind always receives the inflated root
    // itself rather than the parent; attaching is left to addView.
    View root = inflater.inflate(R.layout.cell_note_share_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNoteShareCleanBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // iv_cover is the only image view in this holder; a view with that id but of another class
      // throws ClassCastException here.
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_note_images;
      LinearLayout llNoteImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoteImages == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      AppCompatTextView tvBasicInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      AppCompatTextView tvChapter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_thought;
      AppCompatTextView tvThought = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThought == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so its type is checked last.
      return new CellNoteShareCleanBinding((ConstraintLayout) rootView, clContainer, ivCover,
          llNoteImages, tvBasicInfo, tvBookName, tvChapter, tvNote, tvThought, vDivider);
    }
    // Turns the integer id into its resource name for the message, so a missing tv_thought is
    // reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
