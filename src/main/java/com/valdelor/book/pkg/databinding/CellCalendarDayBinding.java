/*
 * Binds the cell_calendar_day layout, exposing a BookProgressView, a cover image and name,
 * record-info and status text views. The container field is the ConstraintLayout root itself.
 * inflate produces the tree and passes its root to bind. bind checks the progress view, takes the
 * root as container, then resolves the remaining children in order, and throws with the id of the
 * first one missing.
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
import com.valdelor.book.pkg.ui.widget.progress.BookProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookProgressView bookProgressView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRecordInfo;

  @NonNull
  public final AppCompatTextView tvStatus;

  private CellCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookProgressView bookProgressView, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRecordInfo, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.bookProgressView = bookProgressView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvRecordInfo = tvRecordInfo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach. The root returned is the
    // cell, which bind requires.
    View root = inflater.inflate(R.layout.cell_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the failed lookup. If the progress
    // view is absent, nothing after it is checked.
    missingId: {
      id = R.id.book_progress_view;
      BookProgressView bookProgressView = (BookProgressView) ViewBindings.findChildViewById(rootView, id);
      if (bookProgressView == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The container needs no lookup because findChildViewById never returns the root. Its cast
      // comes after the progress-view check, so a missing book_progress_view is reported before a
      // wrong root type can surface.
      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record_info;
      AppCompatTextView tvRecordInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // clContainer and the first argument are the same view, so changes made through either field
      // affect the whole cell.
      return new CellCalendarDayBinding((ConstraintLayout) rootView, bookProgressView, clContainer,
          ivCover, tvName, tvRecordInfo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
