/*
 * Binds the fragment_network_test layout, a ConstraintLayout root that holds a bottom-sheet drag
 * handle and a progress text. inflate builds the tree and hands it to bind, which requires both
 * child ids and throws with the name of the first one it cannot find.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNetworkTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomSheetDragHandleView dragHandle;

  public final AppCompatTextView tvTestProgress;

  private FragmentNetworkTestBinding(ConstraintLayout rootView,
      BottomSheetDragHandleView dragHandle, AppCompatTextView tvTestProgress) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.tvTestProgress = tvTestProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNetworkTestBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentNetworkTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_network_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNetworkTestBinding bind(View rootView) {
    int id;
    // drag_handle is checked before tv_test_progress, so when both are absent the message names
    // drag_handle.
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.tv_test_progress;
      AppCompatTextView tvTestProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestProgress == null) {
        break missingId;
      }

      // The root cast runs last, after both lookups succeed; a root of another type raises
      // ClassCastException instead of the missing-id exception.
      return new FragmentNetworkTestBinding((ConstraintLayout) rootView, dragHandle,
          tvTestProgress);
    }
    // Reached only through a break, so id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
