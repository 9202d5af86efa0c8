/*
 * Holds the fragment_reading_book_config layout's root and four required children: two
 * AppCompatTextViews, a drag handle and a RecyclerView. inflate builds the view tree from the
 * layout and then calls bind. bind looks up each child and either stores all four through the
 * private constructor or throws on the first one absent.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReadingBookConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView rvMovePositions;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Only bind calls this, so every field it sets is already non-null.
   */
  private FragmentReadingBookConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull RecyclerView rvMovePositions, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dragHandle = dragHandle;
    this.rvMovePositions = rvMovePositions;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingBookConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout parameters are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingBookConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. If attachToParent is true, the addView below
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reading_book_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order btn_add, drag_handle, rv_move_positions, tv_tip. Only the
   * first missing one is reported.
   */
  @NonNull
  public static FragmentReadingBookConfigBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.btn_add;
      // Finding a view of another type under this id fails the cast before the null check.
      AppCompatTextView btnAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.rv_move_positions;
      RecyclerView rvMovePositions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMovePositions == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Also casts the root, so a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new FragmentReadingBookConfigBinding((ConstraintLayout) rootView, btnAdd, dragHandle,
          rvMovePositions, tvTip);
    }
    // Builds the message from the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
