/*
 * Binds fragment_app_slider_range, which pairs a Material RangeSlider with start and end edit
 * fields, a tip text view, a confirm text view and a drag handle. Both inflate overloads end in
 * bind, which resolves the six children in alphabetical order of their ids and constructs the
 * binding only when every one is found. No code here keeps the slider thumbs and the two fields in
 * step; the binding only exposes the views.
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
import com.google.android.material.slider.RangeSlider;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppSliderRangeBinding implements ViewBinding {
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

  /**
   * Typed as RangeSlider, unlike the Slider in the progress-input binding, so its values are read
   * as a list rather than as a single float.
   */
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final AppCompatTextView tvTip;

  private FragmentAppSliderRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull AppCompatEditText etEnd, @NonNull AppCompatEditText etStart,
      @NonNull RangeSlider slider, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dragHandle = dragHandle;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.slider = slider;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSliderRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by addView after inflation rather than by the inflater. A null
   * parent with attachToParent true therefore throws NullPointerException instead of inflating a
   * detached view.
   */
  @NonNull
  public static FragmentAppSliderRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_slider_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSliderRangeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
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

      // The id slider is also used by the progress-input binding, but lookups search only within
      // this root, so the two do not clash.
      id = R.id.slider;
      RangeSlider slider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentAppSliderRangeBinding((ConstraintLayout) rootView, btnConfirm, dragHandle,
          etEnd, etStart, slider, tvTip);
    }
    // Reached only by a break from the block above; the success path returns from inside that
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
