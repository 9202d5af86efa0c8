/*
 * Binds fragment_app_date_time_sheet, whose ConstraintLayout root holds a confirm control, a
 * bottom-sheet drag handle and three wheel pickers: one for date and time together, one for date
 * only and one for time only. inflate builds the layout and passes its root to bind. bind needs
 * all five children to be present, including all three pickers, for a binding to be created.
 * Otherwise it throws on the first one missing.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for R.layout.fragment_app_date_time_sheet
 */
public final class FragmentAppDateTimeSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound as AppCompatTextView, so the layout must give this ID a view of that class or a subclass
   * of it.
   */
  public final AppCompatTextView btnConfirm;

  /**
   * Typed as DatimeWheelLayout, the wheel-picker library's combined date-and-time widget, separate
   * from dateWheel and timeWheel.
   */
  public final DatimeWheelLayout dateTimeWheel;

  public final DateWheelLayout dateWheel;

  public final BottomSheetDragHandleView dragHandle;

  public final TimeWheelLayout timeWheel;

  private FragmentAppDateTimeSheetBinding(ConstraintLayout rootView,
      AppCompatTextView btnConfirm, DatimeWheelLayout dateTimeWheel,
      DateWheelLayout dateWheel, BottomSheetDragHandleView dragHandle,
      TimeWheelLayout timeWheel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dateTimeWheel = dateTimeWheel;
    this.dateWheel = dateWheel;
    this.dragHandle = dragHandle;
    this.timeWheel = timeWheel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAppDateTimeSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; when attachToParent is true the root is added with
   * parent.addView, so parent must then be non-null.
   */
  public static FragmentAppDateTimeSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_date_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_confirm, date_time_wheel, date_wheel, drag_handle, time_wheel.
   * Each null result breaks to the error path, so the constructor is reached only with all five
   * found.
   */
  public static FragmentAppDateTimeSheetBinding bind(View rootView) {
    // Reassigned before each lookup so that, after a break, it names the picker or control that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_time_wheel;
      DatimeWheelLayout dateTimeWheel = (DatimeWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeWheel == null) {
        break missingId;
      }

      id = R.id.date_wheel;
      DateWheelLayout dateWheel = (DateWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.time_wheel;
      TimeWheelLayout timeWheel = (TimeWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeWheel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new FragmentAppDateTimeSheetBinding((ConstraintLayout) rootView, btnConfirm,
          dateTimeWheel, dateWheel, dragHandle, timeWheel);
    }
    // For example, a layout with only date_wheel and time_wheel among the pickers stops at
    // date_time_wheel and reports that name alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
