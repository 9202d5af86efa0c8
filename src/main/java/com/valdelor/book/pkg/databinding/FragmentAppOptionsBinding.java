/*
 * Binds fragment_app_options, a LinearLayout root holding a bottom-sheet drag handle and a
 * RecyclerView of options. inflate builds the layout and passes the root to bind. bind looks up
 * the drag handle, reuses the root as llContainer, then looks up the RecyclerView, throwing on the
 * first ID it cannot find.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for R.layout.fragment_app_options
 */
public final class FragmentAppOptionsBinding implements ViewBinding {
  /**
   * Same reference as llContainer, because bind passes the one root view for both.
   */
  private final LinearLayout rootView;

  public final BottomSheetDragHandleView dragHandle;

  public final LinearLayout llContainer;

  public final RecyclerView rvOptions;

  private FragmentAppOptionsBinding(LinearLayout rootView,
      BottomSheetDragHandleView dragHandle, LinearLayout llContainer,
      RecyclerView rvOptions) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.llContainer = llContainer;
    this.rvOptions = rvOptions;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAppOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only through parent.addView when attachToParent is true, which then
   * requires a non-null parent.
   */
  public static FragmentAppOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The llContainer cast sits between the two lookups. A root that is not a LinearLayout therefore
   * passes the drag_handle check, then throws ClassCastException before rv_options is searched.
   */
  public static FragmentAppOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The root layout itself doubles as the container.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rv_options;
      RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      return new FragmentAppOptionsBinding((LinearLayout) rootView, dragHandle, llContainer,
          rvOptions);
    }
    // Reports only the first missing view. A layout lacking both children names drag_handle, since
    // that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
