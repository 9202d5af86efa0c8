/*
 * Binds the views of the cell_note_share_panda layout to typed public fields. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up eleven child views by
 * ID, casts each one and hands them to the private constructor; bind also works on a tree inflated
 * elsewhere. All fields are final, so one instance stays tied to one view tree.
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

public final class CellNoteSharePandaBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the given root to that type; a root of any other
   * class fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final ConstraintLayout clContent;

  public final AppCompatImageView ivPanda;

  public final LinearLayout llNoteImages;

  public final AppCompatTextView tvBasicInfo;

  public final AppCompatTextView tvBookName;

  public final AppCompatTextView tvChapter;

  public final AppCompatTextView tvNote;

  public final AppCompatTextView tvThought;

  public final ViaTextView tvVia;

  public final View vDivider;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is null.
   */
  private CellNoteSharePandaBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, ConstraintLayout clContent,
      AppCompatImageView ivPanda, LinearLayout llNoteImages,
      AppCompatTextView tvBasicInfo, AppCompatTextView tvBookName,
      AppCompatTextView tvChapter, AppCompatTextView tvNote,
      AppCompatTextView tvThought, ViaTextView tvVia, View vDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.ivPanda = ivPanda;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  public static CellNoteSharePandaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  public static CellNoteSharePandaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching; the addView below attaches only on request.
    View root = inflater.inflate(R.layout.cell_note_share_panda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellNoteSharePandaBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; lookups run in
    // this order, so the first absent view is the one reported.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches below rootView, not rootView itself; a view found with the
      // wrong class throws ClassCastException rather than the missing-ID error.
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_panda;
      AppCompatImageView ivPanda = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPanda == null) {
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

      return new CellNoteSharePandaBinding((ConstraintLayout) rootView, clContainer, clContent,
          ivPanda, llNoteImages, tvBasicInfo, tvBookName, tvChapter, tvNote, tvThought, tvVia,
          vDivider);
    }
    // For example, if cl_container and cl_content are found but iv_panda is not, id still holds
    // R.id.iv_panda and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
