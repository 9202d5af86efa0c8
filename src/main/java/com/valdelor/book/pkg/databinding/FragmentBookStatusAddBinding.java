/*
 * Binds the fragment_book_status_add layout, whose ConstraintLayout root holds a
 * BottomSheetDragHandleView, three text buttons, add and minus image views, six text views and a
 * DatimeWheelLayout. inflate builds the tree and hands it to bind. bind resolves all thirteen
 * children in alphabetical id order and passes them to the private constructor. Callers then work
 * only with the public fields; nothing here sets listeners or text.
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

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookStatusAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd, btnDelete and btnEdit are AppCompatTextView instances, not Button subclasses.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * iv_add is also an id in the book-shelf layout; this field is bound from this layout's own tree
   * and is unrelated to that one.
   */
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatTextView tvAborted;

  @NonNull
  public final AppCompatTextView tvNextTime;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvReadNumber;

  @NonNull
  public final AppCompatTextView tvReading;

  @NonNull
  public final AppCompatTextView tvWantRead;

  /**
   * Bound by id and cast directly, so the layout must declare DatimeWheelLayout or a subclass at
   * wheel_date_time, or bind throws a ClassCastException.
   */
  @NonNull
  public final DatimeWheelLayout wheelDateTime;

  private FragmentBookStatusAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView btnEdit, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatTextView tvAborted, @NonNull AppCompatTextView tvNextTime,
      @NonNull AppCompatTextView tvRead, @NonNull AppCompatTextView tvReadNumber,
      @NonNull AppCompatTextView tvReading, @NonNull AppCompatTextView tvWantRead,
      @NonNull DatimeWheelLayout wheelDateTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.dragHandle = dragHandle;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.tvAborted = tvAborted;
    this.tvNextTime = tvNextTime;
    this.tvRead = tvRead;
    this.tvReadNumber = tvReadNumber;
    this.tvReading = tvReading;
    this.tvWantRead = tvWantRead;
    this.wheelDateTime = wheelDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookStatusAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned root may carry layout params from parent but has no
   * parent of its own; the caller must add it somewhere.
   */
  @NonNull
  public static FragmentBookStatusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_status_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in order and stop at the first miss, so when several views are absent
   * only the earliest in this sequence is reported.
   */
  @NonNull
  public static FragmentBookStatusAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatTextView btnAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      AppCompatImageView ivMinus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.tv_aborted;
      AppCompatTextView tvAborted = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAborted == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      AppCompatTextView tvNextTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppCompatTextView tvRead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // tv_read_number is looked up before tv_reading. For example, if both are absent, id is
      // R.id.tv_read_number at the break, and that is the name in the message.
      id = R.id.tv_read_number;
      AppCompatTextView tvReadNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadNumber == null) {
        break missingId;
      }

      id = R.id.tv_reading;
      AppCompatTextView tvReading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      id = R.id.tv_want_read;
      AppCompatTextView tvWantRead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWantRead == null) {
        break missingId;
      }

      id = R.id.wheel_date_time;
      DatimeWheelLayout wheelDateTime = (DatimeWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (wheelDateTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbours share
      // the AppCompatTextView type, so a swap would still compile but bind the wrong view to a
      // field.
      return new FragmentBookStatusAddBinding((ConstraintLayout) rootView, btnAdd, btnDelete,
          btnEdit, dragHandle, ivAdd, ivMinus, tvAborted, tvNextTime, tvRead, tvReadNumber,
          tvReading, tvWantRead, wheelDateTime);
    }
    // getResourceName resolves the stored id against rootView's resources. This line is reached
    // only via a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
