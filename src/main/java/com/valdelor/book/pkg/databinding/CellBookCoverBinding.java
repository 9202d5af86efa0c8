/*
 * Holds typed references for the cell_book_cover layout: a ConstraintLayout root, a cover image
 * view and a book name text view. Both inflate overloads lead into bind. bind looks up
 * iv_book_cover and then tv_book_name, and constructs the binding only when both are found.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final AppCompatTextView tvBookName;

  private CellBookCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBookCover, @NonNull AppCompatTextView tvBookName) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException. The returned binding wraps the cell root either way.
    View root = inflater.inflate(R.layout.cell_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      AppCompatImageView ivBookCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so every field of the result is non-null.
      return new CellBookCoverBinding((ConstraintLayout) rootView, ivBookCover, tvBookName);
    }
    // The id left over from the failed lookup is converted to its resource name, so a missing
    // tv_book_name yields a message ending in id/tv_book_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
