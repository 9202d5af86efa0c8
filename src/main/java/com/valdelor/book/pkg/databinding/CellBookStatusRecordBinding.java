/*
 * Binds the cell_book_status_record layout, giving typed access to a divider, an emoji text view,
 * a read-record text view and a time text view inside a ConstraintLayout root. inflate produces
 * the tree and passes its root to bind, which looks up the four children in order. The binding is
 * built only when all four are found. A missing child aborts with an exception naming its id, so a
 * layout edit that drops or renames one of these views fails on the first bind.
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

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellBookStatusRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookStatusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get its layout params but is not attached there.
    // This keeps the returned view the cell root that bind needs.
    View root = inflater.inflate(R.layout.cell_book_status_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookStatusRecordBinding bind(@NonNull View rootView) {
    int id;
    // If divider and tv_time are both missing, the first break fires at divider, so only that id
    // appears in the message.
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

      // The root is cast rather than looked up. A layout whose top element is not a
      // ConstraintLayout therefore throws ClassCastException here, after all four lookups have
      // passed.
      return new CellBookStatusRecordBinding((ConstraintLayout) rootView, divider, tvBookReadRecord,
          tvEmoji, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
