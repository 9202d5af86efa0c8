/*
 * Binds fragment_app_slider, which holds a confirm text view, a drag handle, one edit field for
 * progress and a tip text view. The inflate overloads build the view tree and delegate to bind.
 * bind checks each required child and either returns a fully populated binding or throws, naming
 * the first child it could not find.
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

public final class FragmentAppSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final AppCompatEditText etProgress;

  @NonNull
  public final AppCompatTextView tvTip;

  private FragmentAppSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull AppCompatEditText etProgress, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dragHandle = dragHandle;
    this.etProgress = etProgress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSliderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Four lookups run in the order btn_confirm, drag_handle, et_progress, tv_tip. Reordering them
    // changes which id is reported when several are missing, but not whether bind succeeds.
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

      id = R.id.et_progress;
      AppCompatEditText etProgress = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The fields are public final, so callers read the views directly and the references cannot
      // be reassigned after this point.
      return new FragmentAppSliderBinding((ConstraintLayout) rootView, btnConfirm, dragHandle,
          etProgress, tvTip);
    }
    // For a missing tip view the message reads like "Missing required view with ID:
    // com.valdelor.book.pkg:id/tv_tip", with the package, type and entry name taken from the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
