/*
 * Binds the view_note_cmd layout into an existing parent: a MaterialDivider and six
 * AppCompatTextView entries for delete, merge, book, collect, remove and tag. inflate inflates the
 * layout straight into the given parent and binds against that parent, so getRoot is the caller's
 * ViewGroup. bind looks up the seven children in a fixed order and throws NullPointerException
 * naming the first missing id; a returned binding always has every field set.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoteCmdBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMergeNotes;

  @NonNull
  public final AppCompatTextView tvToBook;

  @NonNull
  public final AppCompatTextView tvToCollect;

  @NonNull
  public final AppCompatTextView tvToRemove;

  @NonNull
  public final AppCompatTextView tvToTag;

  /**
   * Reached only from bind once all seven lookups succeed, so no field is null.
   */
  private ViewNoteCmdBinding(@NonNull View rootView, @NonNull MaterialDivider divider,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvMergeNotes,
      @NonNull AppCompatTextView tvToBook, @NonNull AppCompatTextView tvToCollect,
      @NonNull AppCompatTextView tvToRemove, @NonNull AppCompatTextView tvToTag) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDelete = tvDelete;
    this.tvMergeNotes = tvMergeNotes;
    this.tvToBook = tvToBook;
    this.tvToCollect = tvToCollect;
    this.tvToRemove = tvToRemove;
    this.tvToTag = tvToTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteCmdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The divider is searched first and tv_to_tag last; with tv_delete and tv_to_tag both missing,
    // the message names tv_delete.
    missingId: {
      id = R.id.divider;
      // Each cast throws ClassCastException if the view with that id has a different type.
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_merge_notes;
      AppCompatTextView tvMergeNotes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMergeNotes == null) {
        break missingId;
      }

      id = R.id.tv_to_book;
      AppCompatTextView tvToBook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToBook == null) {
        break missingId;
      }

      id = R.id.tv_to_collect;
      AppCompatTextView tvToCollect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToCollect == null) {
        break missingId;
      }

      id = R.id.tv_to_remove;
      AppCompatTextView tvToRemove = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToRemove == null) {
        break missingId;
      }

      id = R.id.tv_to_tag;
      AppCompatTextView tvToTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToTag == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any root view type is accepted.
      return new ViewNoteCmdBinding(rootView, divider, tvDelete, tvMergeNotes, tvToBook, tvToCollect,
          tvToRemove, tvToTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNoteCmdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the layout's views to parent, which
    // is why bind is then given parent.
    inflater.inflate(R.layout.view_note_cmd, parent);
    return bind(parent);
  }
}
