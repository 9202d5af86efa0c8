/*
 * Binds the cell_book_status_add layout: a ConstraintLayout root with text views for the status,
 * an emoji and a time. inflate builds the tree and passes it to bind. bind finds each of the three
 * by id in order and throws an exception naming the first one absent. Only then does the private
 * constructor run, so every field is non-null.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdelor.book.pkg.R;

public final class CellBookStatusAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBookStatusAdd;

  /**
   * Unlike the other two fields this one is an AppCompatTextView; a view under tv_emoji of another
   * class fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final TextView tvTime;

  private CellBookStatusAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBookStatusAdd, @NonNull AppCompatTextView tvEmoji,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBookStatusAdd = tvBookStatusAdd;
    this.tvEmoji = tvEmoji;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookStatusAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so layout_ attributes on the root element get no
    // LayoutParams and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookStatusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_book_status_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout is reached only after tv_book_status_add, tv_emoji
   * and tv_time have all been found.
   */
  @NonNull
  public static CellBookStatusAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_book_status_add;
      TextView tvBookStatusAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatusAdd == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      AppCompatTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CellBookStatusAddBinding((ConstraintLayout) rootView, tvBookStatusAdd, tvEmoji,
          tvTime);
    }
    // getResourceName gives the full package:type/name string; an id these resources do not hold
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
