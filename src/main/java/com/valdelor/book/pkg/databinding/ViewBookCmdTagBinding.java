/*
 * Binds a command panel layout, made of a MaterialDivider and six AppCompatTextView actions, that
 * is inflated straight into a caller's parent. inflate attaches the layout's views to parent and
 * binds parent itself, so getRoot returns the caller's view and the binding adds no wrapper. bind
 * resolves the divider and the six text views by id in a fixed order. It throws on the first one
 * that is missing.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBookCmdTagBinding implements ViewBinding {
  /**
   * This is typed as plain View because it is whatever parent was passed to inflate or bind, with
   * no layout-specific cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvToBookList;

  @NonNull
  public final AppCompatTextView tvToGroup;

  @NonNull
  public final AppCompatTextView tvToRemove;

  @NonNull
  public final AppCompatTextView tvToStatus;

  @NonNull
  public final AppCompatTextView tvToTag;

  private ViewBookCmdTagBinding(@NonNull View rootView, @NonNull MaterialDivider divider,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvToBookList,
      @NonNull AppCompatTextView tvToGroup, @NonNull AppCompatTextView tvToRemove,
      @NonNull AppCompatTextView tvToStatus, @NonNull AppCompatTextView tvToTag) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDelete = tvDelete;
    this.tvToBookList = tvToBookList;
    this.tvToGroup = tvToGroup;
    this.tvToRemove = tvToRemove;
    this.tvToStatus = tvToStatus;
    this.tvToTag = tvToTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookCmdTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run with the divider first, then the six text views. Each lookup assigns id before
    // searching, so if tv_to_group is missing, the exception names it and the lookups from
    // tv_to_remove onward are skipped.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_to_book_list;
      AppCompatTextView tvToBookList = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToBookList == null) {
        break missingId;
      }

      id = R.id.tv_to_group;
      AppCompatTextView tvToGroup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToGroup == null) {
        break missingId;
      }

      id = R.id.tv_to_remove;
      AppCompatTextView tvToRemove = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToRemove == null) {
        break missingId;
      }

      id = R.id.tv_to_status;
      AppCompatTextView tvToStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_tag;
      AppCompatTextView tvToTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToTag == null) {
        break missingId;
      }

      return new ViewBookCmdTagBinding(rootView, divider, tvDelete, tvToBookList, tvToGroup,
          tvToRemove, tvToStatus, tvToTag);
    }
    // getResourceName converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBookCmdTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because the views are added to it and it becomes the root that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so no separate addView step follows.
    inflater.inflate(R.layout.view_book_cmd_tag, parent);
    return bind(parent);
  }
}
