/*
 * Binds the views of the cell_note_share_star layout to typed public fields. The two inflate
 * overloads create the tree and route its root through bind, which resolves twelve child views by
 * ID, casts them and builds the instance through the private constructor. Each field is final and
 * refers into that one tree, so a new tree needs a new bind call.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellNoteShareStarBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind; the layout's root must be that class or bind throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContent;

  public final AppCompatImageView ivCircuitBoard;

  public final AppCompatImageView ivStar;

  public final LinearLayout llNoteImages;

  public final AppCompatTextView tvBasicInfo;

  public final AppCompatTextView tvBookName;

  public final AppCompatTextView tvChapter;

  public final AppCompatTextView tvNote;

  public final AppCompatTextView tvThought;

  public final ViaTextView tvVia;

  public final View vBookInfoPlaceholder;

  public final View vDivider;

  /**
   * Reached only from bind once all twelve lookups have succeeded, so every field is non-null.
   */
  private CellNoteShareStarBinding(ConstraintLayout rootView,
      ConstraintLayout clContent, AppCompatImageView ivCircuitBoard,
      AppCompatImageView ivStar, LinearLayout llNoteImages,
      AppCompatTextView tvBasicInfo, AppCompatTextView tvBookName,
      AppCompatTextView tvChapter, AppCompatTextView tvNote,
      AppCompatTextView tvThought, ViaTextView tvVia,
      View vBookInfoPlaceholder, View vDivider) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCircuitBoard = ivCircuitBoard;
    this.ivStar = ivStar;
    this.llNoteImages = llNoteImages;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
    this.tvNote = tvNote;
    this.tvThought = tvThought;
    this.tvVia = tvVia;
    this.vBookInfoPlaceholder = vBookInfoPlaceholder;
    this.vDivider = vDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellNoteShareStarBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static CellNoteShareStarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yet passing parent gives the root layout parameters from
    // parent; attaching, when asked, happens only through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.cell_note_share_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellNoteShareStarBinding bind(View rootView) {
    // Tracks the ID currently being looked up; on failure it is the only record of which view was
    // missing.
    int id;
    // Any null lookup jumps past the return to the exception below; lookups run top to bottom, so
    // only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_circuit_board;
      // The cast checks the class only once a view is found; a view with this ID but another class
      // raises ClassCastException, not the missing-ID error.
      AppCompatImageView ivCircuitBoard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircuitBoard == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatImageView ivStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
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

      id = R.id.v_book_info_placeholder;
      // No cast here, so any view class with this ID is accepted.
      View vBookInfoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vBookInfoPlaceholder == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new CellNoteShareStarBinding((ConstraintLayout) rootView, clContent, ivCircuitBoard,
          ivStar, llNoteImages, tvBasicInfo, tvBookName, tvChapter, tvNote, tvThought, tvVia,
          vBookInfoPlaceholder, vDivider);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, a layout
    // lacking v_divider but having all earlier views leaves id at R.id.v_divider, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
