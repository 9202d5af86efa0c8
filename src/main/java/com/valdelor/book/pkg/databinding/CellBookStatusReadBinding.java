/*
 * Binds the cell_book_status_read layout, exposing its container, two dividers and four text views
 * as final fields on a ConstraintLayout root. inflate creates the view tree and hands its root to
 * bind. bind resolves the seven children in a fixed order and either returns a fully populated
 * binding or throws for the first id it cannot find. The constructor is private and is reached
 * only after every lookup has succeeded, so no field of a constructed instance is null.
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

public final class CellBookStatusReadBinding implements ViewBinding {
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
      @NonNull TextView tvBookStatus, @NonNull AppCompatTextView tvEmoji,
      @NonNull TextView tvHope, @NonNull TextView tvTime,
      @NonNull MaterialDivider vDividerVertical) {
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
    // The inflated root is not attached by the inflater. When attachToParent is true it is
    // appended as the last child of parent, and bind works on the cell root either way.
    View root = inflater.inflate(R.layout.cell_book_status_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBookStatusReadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the failing resource. With
    // tv_hope absent, for example, the first four views resolve and the exception names tv_hope.
    missingId: {
      id = R.id.cl_status_container;
      // findChildViewById searches only below rootView, so cl_status_container must be a
      // descendant rather than the root itself. A view of some other type carrying this id makes
      // the cast throw ClassCastException.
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

      return new CellBookStatusReadBinding((ConstraintLayout) rootView, clStatusContainer, divider,
          tvBookStatus, tvEmoji, tvHope, tvTime, vDividerVertical);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, such
    // as com.valdelor.book.pkg:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
