/*
 * Wraps the view tree of the fragment_note_filter layout in one object whose final fields point
 * straight at its widgets. Both inflate overloads end in bind. bind looks up every required child
 * by id in a fixed order and constructs the binding only once all of them are found; otherwise it
 * throws a NullPointerException naming the first id it could not find. The root ConstraintLayout
 * is held twice, privately as rootView for getRoot and publicly as clContainer, so callers reach
 * the container without a separate lookup. Because every field is final, the references fixed by
 * one bind call never change for the binding's lifetime.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteFilterBinding implements ViewBinding {
  /**
   * Same object as clContainer; exposed to callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivAddFilterBooks;

  @NonNull
  public final AppCompatImageView ivAddFilterTags;

  @NonNull
  public final RadioButton radioAndTagWithBook;

  @NonNull
  public final RadioButton radioAndTagWithTag;

  @NonNull
  public final RadioGroup radioGroupTagWithBook;

  @NonNull
  public final RadioGroup radioGroupTagWithTag;

  @NonNull
  public final RadioButton radioOrTagWithBook;

  @NonNull
  public final RadioButton radioOrTagWithTag;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvBookWithTag;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvFilterBooks;

  @NonNull
  public final AppCompatTextView tvFilterTags;

  @NonNull
  public final AppCompatTextView tvTagWithTag;

  private FragmentNoteFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView ivAddFilterBooks, @NonNull AppCompatImageView ivAddFilterTags,
      @NonNull RadioButton radioAndTagWithBook, @NonNull RadioButton radioAndTagWithTag,
      @NonNull RadioGroup radioGroupTagWithBook, @NonNull RadioGroup radioGroupTagWithTag,
      @NonNull RadioButton radioOrTagWithBook, @NonNull RadioButton radioOrTagWithTag,
      @NonNull RecyclerView rvBooks, @NonNull RecyclerView rvTags,
      @NonNull AppCompatTextView tvBookWithTag, @NonNull AppCompatTextView tvFilter,
      @NonNull AppCompatTextView tvFilterBooks, @NonNull AppCompatTextView tvFilterTags,
      @NonNull AppCompatTextView tvTagWithTag) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.ivAddFilterBooks = ivAddFilterBooks;
    this.ivAddFilterTags = ivAddFilterTags;
    this.radioAndTagWithBook = radioAndTagWithBook;
    this.radioAndTagWithTag = radioAndTagWithTag;
    this.radioGroupTagWithBook = radioGroupTagWithBook;
    this.radioGroupTagWithTag = radioGroupTagWithTag;
    this.radioOrTagWithBook = radioOrTagWithBook;
    this.radioOrTagWithTag = radioOrTagWithTag;
    this.rvBooks = rvBooks;
    this.rvTags = rvTags;
    this.tvBookWithTag = tvBookWithTag;
    this.tvFilter = tvFilter;
    this.tvFilterBooks = tvFilterBooks;
    this.tvFilterTags = tvFilterTags;
    this.tvTagWithTag = tvTagWithTag;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use constraint APIs on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout attributes are not turned into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentNoteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the layout, while
    // false stops it attaching. With true it would return parent instead of the inflated root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_note_filter, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing and bind throws, the inflated root
    // is still added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNoteFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups stop at the first failure, so when several ids are missing only the earliest in this
    // order is reported. For example, with both iv_add_filter_tags and rv_books absent, the
    // message names iv_add_filter_tags.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast by the assignment, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so it can never be reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // later lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_add_filter_books;
      AppCompatImageView ivAddFilterBooks = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFilterBooks == null) {
        break missingId;
      }

      id = R.id.iv_add_filter_tags;
      AppCompatImageView ivAddFilterTags = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFilterTags == null) {
        break missingId;
      }

      // The radio buttons are searched from rootView, not through their RadioGroups, so each only
      // has to sit somewhere under the root.
      id = R.id.radio_and_tag_with_book;
      RadioButton radioAndTagWithBook = ViewBindings.findChildViewById(rootView, id);
      if (radioAndTagWithBook == null) {
        break missingId;
      }

      id = R.id.radio_and_tag_with_tag;
      RadioButton radioAndTagWithTag = ViewBindings.findChildViewById(rootView, id);
      if (radioAndTagWithTag == null) {
        break missingId;
      }

      id = R.id.radio_group_tag_with_book;
      RadioGroup radioGroupTagWithBook = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTagWithBook == null) {
        break missingId;
      }

      id = R.id.radio_group_tag_with_tag;
      RadioGroup radioGroupTagWithTag = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTagWithTag == null) {
        break missingId;
      }

      id = R.id.radio_or_tag_with_book;
      RadioButton radioOrTagWithBook = ViewBindings.findChildViewById(rootView, id);
      if (radioOrTagWithBook == null) {
        break missingId;
      }

      id = R.id.radio_or_tag_with_tag;
      RadioButton radioOrTagWithTag = ViewBindings.findChildViewById(rootView, id);
      if (radioOrTagWithTag == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_book_with_tag;
      AppCompatTextView tvBookWithTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookWithTag == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_books;
      AppCompatTextView tvFilterBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBooks == null) {
        break missingId;
      }

      id = R.id.tv_filter_tags;
      AppCompatTextView tvFilterTags = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTags == null) {
        break missingId;
      }

      id = R.id.tv_tag_with_tag;
      AppCompatTextView tvTagWithTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTagWithTag == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object already held as
      // clContainer.
      return new FragmentNoteFilterBinding((ConstraintLayout) rootView, btnConfirm, clContainer,
          ivAddFilterBooks, ivAddFilterTags, radioAndTagWithBook, radioAndTagWithTag,
          radioGroupTagWithBook, radioGroupTagWithTag, radioOrTagWithBook, radioOrTagWithTag,
          rvBooks, rvTags, tvBookWithTag, tvFilter, tvFilterBooks, tvFilterTags, tvTagWithTag);
    }
    // getResourceName gives the full name, for example "com.valdelor.book.pkg:id/tv_filter" for a
    // missing tv_filter, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never holds a binding with only some views
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
