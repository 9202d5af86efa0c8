/*
 * Holds the views of the cell_note_share_default layout as typed fields. The inflate overloads
 * inflate the layout and call bind. bind looks up twelve child ids in declaration order and stops
 * at the first missing one, throwing with its resource name. When all exist, it casts the root to
 * ConstraintLayout and builds the holder. The fields mix plain TextView, AppCompatTextView, a
 * ConstraintLayout Group and ViaTextView, and each lookup casts to exactly its field's type. No
 * field refers to the root, which is reached only through getRoot.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellNoteShareDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of the views it references in
   * the layout, so several views can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupNote;

  @NonNull
  public final AppCompatImageView ivQuoteLeft;

  @NonNull
  public final AppCompatImageView ivQuoteRight;

  @NonNull
  public final LinearLayout llNoteImages;

  /**
   * Typed as a plain View, so no cast applies and any view class with this id passes.
   */
  @NonNull
  public final View space32;

  /**
   * tvAuthor, tvBookName and tvChapter are typed as TextView rather than AppCompatTextView; bind
   * casts them to TextView, which also accepts subclasses.
   */
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvThought;

  @NonNull
  public final ViaTextView tvVia;

  /**
   * Only bind calls this, once all twelve views were found.
   */
  private CellNoteShareDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull Group groupNote,
      @NonNull AppCompatImageView ivQuoteLeft, @NonNull AppCompatImageView ivQuoteRight,
      @NonNull LinearLayout llNoteImages, @NonNull View space32, @NonNull TextView tvAuthor,
      @NonNull TextView tvBookName, @NonNull TextView tvChapter, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvThought, @NonNull ViaTextView tvVia) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupNote = groupNote;
    this.ivQuoteLeft = ivQuoteLeft;
    this.ivQuoteRight = ivQuoteRight;
    this.llNoteImages = llNoteImages;
    this.space32 = space32;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
    this.tvNote = tvNote;
    this.tvThought = tvThought;
    this.tvVia = tvVia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNoteShareDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNoteShareDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. When attachToParent is set, addView attaches it, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_note_share_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNoteShareDefaultBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_note;
      // Group is a View subclass with its own id, so it is found and null-checked like any other
      // child.
      Group groupNote = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNote == null) {
        break missingId;
      }

      id = R.id.iv_quote_left;
      AppCompatImageView ivQuoteLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteLeft == null) {
        break missingId;
      }

      id = R.id.iv_quote_right;
      AppCompatImageView ivQuoteRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteRight == null) {
        break missingId;
      }

      id = R.id.ll_note_images;
      LinearLayout llNoteImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoteImages == null) {
        break missingId;
      }

      id = R.id.space_32;
      View space32 = ViewBindings.findChildViewById(rootView, id);
      if (space32 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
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
      // Cast to ViaTextView, so the layout must declare that class or a subclass for tv_via.
      ViaTextView tvVia = (ViaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout is only detected
      // after all twelve lookups pass.
      return new CellNoteShareDefaultBinding((ConstraintLayout) rootView, divider, groupNote,
          ivQuoteLeft, ivQuoteRight, llNoteImages, space32, tvAuthor, tvBookName, tvChapter, tvNote,
          tvThought, tvVia);
    }
    // Example: with divider and group_note present but iv_quote_left absent, id holds
    // iv_quote_left's value and that name is reported; the nine later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
