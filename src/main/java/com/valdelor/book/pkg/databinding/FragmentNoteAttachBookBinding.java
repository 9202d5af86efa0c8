/*
 * Binds the fragment_note_attach_book layout: a confirm text, a cover image and four texts inside
 * a ConstraintLayout root. bind fetches each child by id in a fixed order, takes the root itself
 * as clContainer, and builds the binding only after every lookup succeeds. inflate creates the
 * tree and always goes through bind. A missing id stops the chain and raises an exception carrying
 * that id's resource name.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteAttachBookBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view, so the view under btn_confirm must be an AppCompatTextView or a subclass
   * of it, or the cast in bind fails.
   */
  public final AppCompatTextView btnConfirm;

  /**
   * Same object as rootView once bind has run, so changes made through either reference reach the
   * one root view.
   */
  public final ConstraintLayout clContainer;

  public final AppCompatImageView ivBookCover;

  public final AppCompatTextView tvBook;

  public final AppCompatTextView tvBookName;

  public final AppCompatTextView tvTip;

  public final AppCompatTextView tvTitle;

  private FragmentNoteAttachBookBinding(ConstraintLayout rootView,
      AppCompatTextView btnConfirm, ConstraintLayout clContainer,
      AppCompatImageView ivBookCover, AppCompatTextView tvBook,
      AppCompatTextView tvBookName, AppCompatTextView tvTip,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.ivBookCover = ivBookCover;
    this.tvBook = tvBook;
    this.tvBookName = tvBookName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNoteAttachBookBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentNoteAttachBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_note_attach_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteAttachBookBinding bind(View rootView) {
    int id;
    // id is updated before each search, so a break leaves it pointing at the view that could not
    // be found.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_book_cover;
      AppCompatImageView ivBookCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book;
      AppCompatTextView tvBook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clContainer is passed twice, as the root and as the container field, so getRoot and
      // clContainer return the same instance.
      return new FragmentNoteAttachBookBinding(clContainer, btnConfirm, clContainer,
          ivBookCover, tvBook, tvBookName, tvTip, tvTitle);
    }
    // Builds the message from the resource name of the id held when the break happened, for
    // example one ending in id/tv_tip if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
