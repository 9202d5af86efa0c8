/*
 * Binds the fragment_book_shelf_option layout, whose LinearLayout root holds a bottom-sheet drag
 * handle and a RecyclerView of options. inflate produces the root and passes it to bind. bind
 * validates the two children and returns a holder whose root also serves as llContainer.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookShelfOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * This is the same LinearLayout as the root, not a nested child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvOptions;

  private FragmentBookShelfOptionBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.llContainer = llContainer;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookShelfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookShelfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_book_shelf_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookShelfOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.drag_handle;
      // drag_handle is checked before the root is cast, so a missing handle is reported by name
      // even when the root is not a LinearLayout.
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // Once the drag handle is found, a root of another type fails here with ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rv_options;
      RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      return new FragmentBookShelfOptionBinding((LinearLayout) rootView, dragHandle, llContainer,
          rvOptions);
    }
    // If the drag handle is present but rv_options is absent, id is R.id.rv_options and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
