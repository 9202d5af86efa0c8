/*
 * Binds the cell_book_tag layout: a name text view, an add image, a books container and four book
 * image views, ivBook1 to ivBook4, under a ConstraintLayout root. inflate builds the view tree and
 * passes the root to bind, which resolves the seven children in order. bind constructs the binding
 * only after all of them are found. Each of the four book images is required on its own, so the
 * layout must declare every one of them or bind fails with that view's id.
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

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBooks;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBook1;

  @NonNull
  public final AppCompatImageView ivBook2;

  @NonNull
  public final AppCompatImageView ivBook3;

  @NonNull
  public final AppCompatImageView ivBook4;

  @NonNull
  public final AppCompatTextView tvName;

  private CellBookTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBooks, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBook1, @NonNull AppCompatImageView ivBook2,
      @NonNull AppCompatImageView ivBook3, @NonNull AppCompatImageView ivBook4,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clBooks = clBooks;
    this.ivAdd = ivAdd;
    this.ivBook1 = ivBook1;
    this.ivBook2 = ivBook2;
    this.ivBook3 = ivBook3;
    this.ivBook4 = ivBook4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment is left to the check
    // below. That way the returned root is the cell itself and never the parent.
    View root = inflater.inflate(R.layout.cell_book_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookTagBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the view that was
    // not found. Any one missing child stops all later lookups.
    missingId: {
      id = R.id.cl_books;
      ConstraintLayout clBooks = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBooks == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The four book images are looked up one by one. If iv_book3 is removed from the layout, for
      // example, bind throws with that id after clBooks, ivAdd, ivBook1 and ivBook2 have resolved.
      id = R.id.iv_book1;
      AppCompatImageView ivBook1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBook1 == null) {
        break missingId;
      }

      id = R.id.iv_book2;
      AppCompatImageView ivBook2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBook2 == null) {
        break missingId;
      }

      id = R.id.iv_book3;
      AppCompatImageView ivBook3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBook3 == null) {
        break missingId;
      }

      id = R.id.iv_book4;
      AppCompatImageView ivBook4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBook4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two image views here would still compile, since all share one type, but would
      // bind each field to the wrong view.
      return new CellBookTagBinding((ConstraintLayout) rootView, clBooks, ivAdd, ivBook1, ivBook2,
          ivBook3, ivBook4, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
