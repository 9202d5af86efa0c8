/*
 * Binds fragment_app_range_input, a sheet with a confirm text view, a drag handle, two edit fields
 * named for a start and an end, and a tip text view. inflate creates the tree, and bind resolves
 * all five children before the private constructor stores them. Nothing here reads or validates
 * the text in the edit fields.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppRangeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final AppCompatEditText etEnd;

  @NonNull
  public final AppCompatEditText etStart;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Parameters follow the field names alphabetically, so etEnd comes before etStart. Swapping the
   * two arguments would still compile and would silently cross the fields.
   */
  private FragmentAppRangeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull AppCompatEditText etEnd, @NonNull AppCompatEditText etStart,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dragHandle = dragHandle;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRangeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRangeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_range_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRangeInputBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Each child is looked up among the root's descendants only. A view with the right id but the
    // wrong class fails the cast with ClassCastException instead of reaching the missing-view
    // message.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.et_end;
      AppCompatEditText etEnd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_start;
      AppCompatEditText etStart = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another kind of view, even when every child was found.
      return new FragmentAppRangeInputBinding((ConstraintLayout) rootView, btnConfirm, dragHandle,
          etEnd, etStart, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
