/*
 * Binds the view_group_book layout into an existing parent: one Group, an add image, four book
 * images and a books RecyclerView. inflate inflates the layout straight into the parent and binds
 * against that parent, so getRoot returns the caller's ViewGroup, not a view from the layout. bind
 * looks up all seven children in a fixed order and throws NullPointerException naming the first
 * missing id, so callers never get a partly filled binding.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGroupBookBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which may also hold views that are not from this
   * layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout helper that applies visibility and elevation to the views it references; it
   * is bound like any other child and must be present.
   */
  @NonNull
  public final Group groupBooks;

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
  public final RecyclerView rvBooks;

  /**
   * Reached only from bind after every lookup succeeds, so all seven child fields are non-null.
   */
  private ViewGroupBookBinding(@NonNull View rootView, @NonNull Group groupBooks,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBook1,
      @NonNull AppCompatImageView ivBook2, @NonNull AppCompatImageView ivBook3,
      @NonNull AppCompatImageView ivBook4, @NonNull RecyclerView rvBooks) {
    this.rootView = rootView;
    this.groupBooks = groupBooks;
    this.ivAdd = ivAdd;
    this.ivBook1 = ivBook1;
    this.ivBook2 = ivBook2;
    this.ivBook3 = ivBook3;
    this.ivBook4 = ivBook4;
    this.rvBooks = rvBooks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBookBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Order is group_books, iv_add, iv_book1 to iv_book4, then rv_books; with iv_book2 and
    // rv_books both absent, the message names iv_book2.
    missingId: {
      id = R.id.group_books;
      Group groupBooks = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBooks == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      // rootView keeps its plain View type, so no cast is made and any root type is accepted.
      return new ViewGroupBookBinding(rootView, groupBooks, ivAdd, ivBook1, ivBook2, ivBook3,
          ivBook4, rvBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGroupBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the layout's views to parent, so
    // the lookups that follow run under parent.
    inflater.inflate(R.layout.view_group_book, parent);
    return bind(parent);
  }
}
