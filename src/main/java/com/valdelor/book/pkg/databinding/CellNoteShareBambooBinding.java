/*
 * Binds the cell_note_share_bamboo layout to typed view fields. inflate creates the view tree,
 * optionally adds it to a parent and hands the root to bind. bind checks ten child ids in
 * declaration order and builds the holder only if all are found; otherwise it throws with the
 * resource name of the first missing id. Unlike CellLinerBookListBinding, clContainer here is a
 * looked-up child, so it is a separate view from getRoot(). The root is only cast to
 * ConstraintLayout when the holder is built.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellNoteShareBambooBinding implements ViewBinding {
  /**
   * The outer root, distinct from clContainer, which is found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialDivider divider;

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

  /**
   * bind casts the tv_via view to ViaTextView, so the layout must use that class or a subclass for
   * it.
   */
  @NonNull
  public final ViaTextView tvVia;

  /**
   * A plain View looked up without a cast; it is separate from divider and has its own id.
   */
  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after all ten lookups returned non-null.
   */
  private CellNoteShareBambooBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialDivider divider,
      @NonNull LinearLayout llNoteImages, @NonNull AppCompatTextView tvBasicInfo,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvChapter,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvThought,
      @NonNull ViaTextView tvVia, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.llNoteImages = llNoteImages;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
    this.tvNote = tvNote;
    this.tvThought = tvThought;
    this.tvVia = tvVia;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNoteShareBambooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNoteShareBambooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root and addView below
    // is the only place it joins the parent; the parent argument still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.cell_note_share_bamboo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNoteShareBambooBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_container;
      // Looked up rather than taken from the root, so the layout must contain a separate view with
      // this id.
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.tv_via;
      ViaTextView tvVia = (ViaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException only once all ten children were found.
      return new CellNoteShareBambooBinding((ConstraintLayout) rootView, clContainer, divider,
          llNoteImages, tvBasicInfo, tvBookName, tvChapter, tvNote, tvThought, tvVia, vDivider);
    }
    // Lookups stop at the first gap, so a layout missing both tv_note and tv_via reports only
    // tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
