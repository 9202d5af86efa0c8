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

import x4.a_2;
import x4.b_2;

/**
 * Binding for one read-status cell. The root and all seven children are required and are checked
 * in bind before an instance exists.
 */
public final class CellBookStatusReadBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStatusContainer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MaterialDivider vDividerVertical;

  private CellBookStatusReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStatusContainer, @NonNull MaterialDivider divider,
      @NonNull TextView tvBookStatus, @NonNull AppCompatTextView tvEmoji, @NonNull TextView tvHope,
      @NonNull TextView tvTime, @NonNull MaterialDivider vDividerVertical) {
    this.rootView = rootView;
    this.clStatusContainer = clStatusContainer;
    this.divider = divider;
    this.tvBookStatus = tvBookStatus;
    this.tvEmoji = tvEmoji;
    this.tvHope = tvHope;
    this.tvTime = tvTime;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBookStatusReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBookStatusReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies its layout params to the cell root. This matters
    // when the cell is sized inside a list parent.
    View root = inflater.inflate(R.layout.cell_book_status_read, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookStatusReadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id is left on that view, so the error
    // names only the first missing one.
    missingId: {
      id = R.id.cl_status_container;
      ConstraintLayout clStatusContainer = (ConstraintLayout) b_2.a(id, rootView);
      if (clStatusContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) b_2.a(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_book_status;
      TextView tvBookStatus = (TextView) b_2.a(id, rootView);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      AppCompatTextView tvEmoji = (AppCompatTextView) b_2.a(id, rootView);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = (TextView) b_2.a(id, rootView);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) b_2.a(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divider_vertical;
      MaterialDivider vDividerVertical = (MaterialDivider) b_2.a(id, rootView);
      if (vDividerVertical == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws if the layout's top element is another type.
      return new CellBookStatusReadBinding((ConstraintLayout) rootView, clStatusContainer, divider,
          tvBookStatus, tvEmoji, tvHope, tvTime, vDividerVertical);
    }
    // Resolves the numeric id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
