/*
 * Binds the cell_book_status_read layout: its root ConstraintLayout, a nested ConstraintLayout,
 * two MaterialDividers and four text views become typed final fields. inflate builds the tree and
 * hands the root to bind, which finds each child by id in a fixed order and either returns a fully
 * populated binding or throws naming the first id it could not find. The ids divider, tv_emoji and
 * tv_time are also looked up by CellBookStatusRecordBinding; each binding searches only under its
 * own root, so the shared R.id constants do not collide.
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

public final class CellBookStatusReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStatusContainer;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Declared as TextView, so the cast in bind accepts TextView or any subclass, including an
   * AppCompatTextView that an AppCompat inflater may substitute; tvEmoji instead requires
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvTime;

  /**
   * Both dividers share the MaterialDivider type, so swapping the ids divider and
   * v_divider_vertical in the layout would still bind, just to the other field.
   */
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
    // Passing parent with attachToRoot false gives the root parent-appropriate LayoutParams while
    // keeping the return value the root itself, which bind expects.
    View root = inflater.inflate(R.layout.cell_book_status_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookStatusReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If clStatusContainer is present but divider is not, id equals R.id.divider when the break
      // leaves the block, and the message names divider.
      id = R.id.cl_status_container;
      ConstraintLayout clStatusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStatusContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_book_status;
      TextView tvBookStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      AppCompatTextView tvEmoji = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divider_vertical;
      MaterialDivider vDividerVertical = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new CellBookStatusReadBinding((ConstraintLayout) rootView, clStatusContainer, divider,
          tvBookStatus, tvEmoji, tvHope, tvTime, vDividerVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
