/*
 * Binds the cell_book_status_record layout: the root ConstraintLayout, one MaterialDivider and
 * three text views become typed final fields. bind checks divider, tv_book_read_record, tv_emoji
 * and tv_time in that order and constructs the binding only when all four are found; otherwise it
 * throws NullPointerException naming the first id not found.
 */
package com.valdelor.panda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.panda.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookStatusRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A TextView field, so any TextView subclass in the layout satisfies the cast.
   */
  @NonNull
  public final TextView tvBookReadRecord;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final TextView tvTime;

  private CellBookStatusRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull TextView tvBookReadRecord,
      @NonNull AppCompatTextView tvEmoji, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBookReadRecord = tvBookReadRecord;
    this.tvEmoji = tvEmoji;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookStatusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new root is left detached and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookStatusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching, when asked, is
    // done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_book_status_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookStatusRecordBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it identifies the view that failed; for
    // example, an absent tv_emoji leaves id equal to R.id.tv_emoji.
    int id;
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_book_read_record;
      TextView tvBookReadRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookReadRecord == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      AppCompatTextView tvEmoji = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CellBookStatusRecordBinding((ConstraintLayout) rootView, divider, tvBookReadRecord,
          tvEmoji, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
