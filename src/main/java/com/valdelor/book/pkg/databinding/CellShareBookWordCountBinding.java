/*
 * Gives typed access to the cover image, overlay row and word-count text inside the
 * cell_share_book_word_count layout. inflate builds the view tree and passes it to bind, which
 * resolves the three children by id and throws on the first missing one, so every instance
 * returned holds non-null views. The constructor is private, so bind is the only way to obtain an
 * instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellShareBookWordCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final LinearLayout llOverlay;

  @NonNull
  public final AppCompatTextView tvWordCount;

  private CellShareBookWordCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBookCover, @NonNull LinearLayout llOverlay,
      @NonNull AppCompatTextView tvWordCount) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.llOverlay = llOverlay;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShareBookWordCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShareBookWordCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView then attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_share_book_word_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShareBookWordCountBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labelled block and id keeps the failing value, so if only
    // tv_word_count is absent the message names it rather than an earlier view.
    missingId: {
      id = R.id.iv_book_cover;
      AppCompatImageView ivBookCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ll_overlay;
      LinearLayout llOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverlay == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      AppCompatTextView tvWordCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new CellShareBookWordCountBinding((ConstraintLayout) rootView, ivBookCover, llOverlay,
          tvWordCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
