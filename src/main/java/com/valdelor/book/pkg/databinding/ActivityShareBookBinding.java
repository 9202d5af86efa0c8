/*
 * Binds the ConstraintLayout root of R.layout.activity_share_book to nineteen required child
 * views. Either inflate overload creates the tree and hands the root to bind. bind looks up every
 * child by ID in a fixed order and calls the private constructor only when all of them are
 * present, so a binding object never holds a null view. The first absent ID stops the lookup and
 * is reported in a NullPointerException.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change: every field is final, set once in the private constructor, and callers
 * obtain one only through bind or inflate.
 */
public final class ActivityShareBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierReadStatusAndTime;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBookBg;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvReadStatus;

  @NonNull
  public final AppCompatTextView tvReadTime;

  @NonNull
  public final ViaTextView tvVia;

  /**
   * Arguments come in the order bind finds them. The constructor only stores them and relies on
   * bind having already rejected nulls.
   */
  private ActivityShareBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierReadStatusAndTime, @NonNull ConstraintLayout clBook,
      @NonNull ConstraintLayout clOptions, @NonNull MaterialDivider divider,
      @NonNull MaterialDivider dividerBottom, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivBookBg, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivSave,
      @NonNull AppCompatImageView ivShare, @NonNull RecyclerView rvReviews,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvIntro,
      @NonNull AppCompatTextView tvReadStatus, @NonNull AppCompatTextView tvReadTime,
      @NonNull ViaTextView tvVia) {
    this.rootView = rootView;
    this.barrierReadStatusAndTime = barrierReadStatusAndTime;
    this.clBook = clBook;
    this.clOptions = clOptions;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.flContainer = flContainer;
    this.ivBookBg = ivBookBg;
    this.ivCover = ivCover;
    this.ivMenu = ivMenu;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.rvReviews = rvReviews;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvIntro = tvIntro;
    this.tvReadStatus = tvReadStatus;
    this.tvReadTime = tvReadTime;
    this.tvVia = tvVia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The inflater only uses parent for layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_share_book, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below and skips
    // the remaining lookups. Reaching the return means all nineteen views were found.
    missingId: {
      id = R.id.barrier_read_status_and_time;
      // findChildViewById searches rootView's descendants and returns null when the ID is absent.
      // Its result type is inferred from the variable, so a view of another class under this ID
      // fails with a ClassCastException, not a null.
      Barrier barrierReadStatusAndTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierReadStatusAndTime == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported. If both cl_book and tv_via are missing,
      // only cl_book is named, because it is tried first.
      id = R.id.cl_book;
      ConstraintLayout clBook = ViewBindings.findChildViewById(rootView, id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_book_bg;
      AppCompatImageView ivBookBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      AppCompatTextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      AppCompatTextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_via;
      // Last required lookup; when it succeeds, control falls through to construct the binding.
      ViaTextView tvVia = ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityShareBookBinding((ConstraintLayout) rootView, barrierReadStatusAndTime,
          clBook, clOptions, divider, dividerBottom, flContainer, ivBookBg, ivCover, ivMenu, ivSave,
          ivShare, rvReviews, toolbar, tvAuthor, tvBookName, tvIntro, tvReadStatus, tvReadTime,
          tvVia);
    }
    // getResourceName yields the full package:type/entry form. If iv_share were the first missing
    // view, the name would end in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate to the caller without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
