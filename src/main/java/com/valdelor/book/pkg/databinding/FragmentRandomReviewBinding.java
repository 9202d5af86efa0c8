/*
 * Binds the fragment_random_review layout to thirteen children of its ConstraintLayout root:
 * constraint helpers, image and text views, a toolbar LinearLayout and a ViewPager2 held in
 * rvNotes. inflate builds the tree, attaches it when asked, and calls bind. bind resolves the ids
 * in a fixed order and constructs the binding only when every one is present. The first absent id
 * ends the lookup and is reported in a NullPointerException. All references are final, so they
 * stay fixed for the binding's life.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRandomReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot and exposed through no other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupBookInfo;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivConfig;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final Layer layerBookInfo;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Holds a ViewPager2, so callers use its paging API. bind throws ClassCastException if the view
   * with id rv_notes is of another class.
   */
  @NonNull
  public final ViewPager2 rvNotes;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDetail;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private FragmentRandomReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBookInfo, @NonNull AppCompatImageView ivBookCover,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivConfig,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivShare,
      @NonNull Layer layerBookInfo, @NonNull LinearLayout llToolbar, @NonNull ViewPager2 rvNotes,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvChapterName,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvDetail) {
    this.rootView = rootView;
    this.groupBookInfo = groupBookInfo;
    this.ivBookCover = ivBookCover;
    this.ivClose = ivClose;
    this.ivConfig = ivConfig;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.layerBookInfo = layerBookInfo;
    this.llToolbar = llToolbar;
    this.rvNotes = rvNotes;
    this.tvBookName = tvBookName;
    this.tvChapterName = tvChapterName;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own view rather than
    // parent; attaching is done below on request.
    View root = inflater.inflate(R.layout.fragment_random_review, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent remains attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRandomReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups stop at the first failure, so only the earliest missing id in this order is
    // reported. For example, with both iv_close and tv_comment absent, the message names iv_close.
    missingId: {
      id = R.id.group_book_info;
      // Group and Layer are View subclasses, so they are found by id like any widget and must be
      // present under the root.
      Group groupBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupBookInfo == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      // Each typed lookup casts on assignment, so a view with this id but the wrong class throws
      // ClassCastException instead of being reported missing.
      AppCompatImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_config;
      AppCompatImageView ivConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivConfig == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layer_book_info;
      Layer layerBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerBookInfo == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      ViewPager2 rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast here, after them.
      return new FragmentRandomReviewBinding((ConstraintLayout) rootView, groupBookInfo, ivBookCover,
          ivClose, ivConfig, ivCopy, ivShare, layerBookInfo, llToolbar, rvNotes, tvBookName,
          tvChapterName, tvComment, tvDetail);
    }
    // Example: a missing tv_detail yields "Missing required view with ID:
    // com.valdelor.book.pkg:id/tv_detail".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never holds a binding with only some views
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
