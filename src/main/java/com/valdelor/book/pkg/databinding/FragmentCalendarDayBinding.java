/*
 * Binds the fragment_calendar_day layout: a ConstraintLayout root holding two buttons, a divider,
 * a bottom-sheet drag handle, a RecyclerView, three text views and a nested ConstraintLayout.
 * inflate creates the view tree and hands its root to bind. bind looks up all nine children by id
 * in a fixed order and fails on the first one it does not find. The resulting object exposes the
 * children as public final fields, so callers reach the views without repeated lookups.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;

public final class FragmentCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvVia;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnShare,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialDivider divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView rvBooks,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvVia) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.clContainer = clContainer;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.rvBooks = rvBooks;
    this.tvDay = tvDay;
    this.tvDuration = tvDuration;
    this.tvVia = tvVia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; the addView below does
    // the attaching, so the root is added only once.
    View root = inflater.inflate(R.layout.fragment_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if both btn_cancel and tv_via are absent, the error names
    // btn_cancel, because the first failed lookup breaks out.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_via;
      AppCompatTextView tvVia = ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given the root view of this layout.
      return new FragmentCalendarDayBinding((ConstraintLayout) rootView, btnCancel, btnShare,
          clContainer, divider, dragHandle, rvBooks, tvDay, tvDuration, tvVia);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
