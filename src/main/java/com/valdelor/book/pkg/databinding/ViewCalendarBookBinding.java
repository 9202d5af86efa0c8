/*
 * Binds a book card layout with a MaterialCardView root. The card holds a cover image and four
 * AppCompatTextView fields for author, name, intro and publisher. inflate creates the card
 * unattached, adds it to a parent if asked, and hands it to bind. bind resolves the five children
 * by id in a fixed order and returns a binding only when all exist. Otherwise it throws with the
 * first missing id's resource name.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCalendarBookBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvPublisher;

  @NonNull
  public static ViewCalendarBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the card's layout params, while the
    // return value stays the card itself.
    View root = inflater.inflate(R.layout.view_calendar_book, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ViewCalendarBookBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvIntro,
      @NonNull AppCompatTextView tvPublisher) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvIntro = tvIntro;
    this.tvPublisher = tvPublisher;
  }

  @NonNull
  public static ViewCalendarBookBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view. For example,
    // with iv_cover and tv_author present but tv_book_name absent, the message names tv_book_name
    // and the remaining two views are not searched.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      AppCompatTextView tvPublisher = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      // Casting to MaterialCardView throws ClassCastException if bind was given a different kind
      // of root.
      return new ViewCalendarBookBinding((MaterialCardView) rootView, ivCover, tvAuthor, tvBookName,
          tvIntro, tvPublisher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
