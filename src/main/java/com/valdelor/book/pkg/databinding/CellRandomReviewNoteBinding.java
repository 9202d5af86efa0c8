/*
 * Gives typed access to the views of the cell_random_review_note layout. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child by ID and returns
 * a binding whose fields never change afterwards, or throws if any child is missing. The root is a
 * ConstraintLayout and also serves as clContainer, so both fields refer to the same view. Callers
 * fill the top text, the bottom text and the two quote images through the public fields, and can
 * show or hide the bottom content as a block through the Group.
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
import androidx.constraintlayout.widget.Group;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellRandomReviewNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout XML,
   * so changing this one view's visibility can show or hide several views at once.
   */
  @NonNull
  public final Group groupBottomContent;

  @NonNull
  public final AppCompatTextView tvBottomContent;

  @NonNull
  public final AppCompatImageView tvBottomQuoteEnd;

  @NonNull
  public final AppCompatImageView tvBottomQuoteStart;

  @NonNull
  public final AppCompatTextView tvTopContent;

  private CellRandomReviewNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Group groupBottomContent,
      @NonNull AppCompatTextView tvBottomContent, @NonNull AppCompatImageView tvBottomQuoteEnd,
      @NonNull AppCompatImageView tvBottomQuoteStart, @NonNull AppCompatTextView tvTopContent) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.groupBottomContent = groupBottomContent;
    this.tvBottomContent = tvBottomContent;
    this.tvBottomQuoteEnd = tvBottomQuoteEnd;
    this.tvBottomQuoteStart = tvBottomQuoteStart;
    this.tvTopContent = tvTopContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRandomReviewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it. The layout is
   * inflated with attach set to false and added afterwards so that bind gets the inflated root.
   * When LayoutInflater attaches the view itself, it returns the parent instead of the inflated
   * root.
   */
  @NonNull
  public static CellRandomReviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_random_review_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRandomReviewNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block straight to the exception. At that point
    // id still holds the ID that was being searched, so the message names the first missing view
    // in lookup order.
    missingId: {
      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any child is looked up.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.group_bottom_content;
      Group groupBottomContent = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      AppCompatTextView tvBottomContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_quote_end;
      AppCompatImageView tvBottomQuoteEnd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomQuoteEnd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_quote_start;
      AppCompatImageView tvBottomQuoteStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomQuoteStart == null) {
        break missingId;
      }

      id = R.id.tv_top_content;
      AppCompatTextView tvTopContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent == null) {
        break missingId;
      }

      return new CellRandomReviewNoteBinding((ConstraintLayout) rootView, clContainer,
          groupBottomContent, tvBottomContent, tvBottomQuoteEnd, tvBottomQuoteStart, tvTopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
