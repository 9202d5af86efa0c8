/*
 * Gives typed, non-null handles to the views of the widget_note_content layout, which has the note
 * and thought rows of the note widget without its background, menu, refresh or book-name views.
 * inflate builds the tree from that layout and hands its root to bind, which looks up each
 * required child by id and passes them to the private constructor. A missing child stops binding
 * with an exception that names its id.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * rlContainer is not a separate child: bind sets it to the root, so it and getRoot() return the
 * same RelativeLayout.
 */
public final class WidgetNoteContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContentBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteIcon;

  @NonNull
  public final TextView tvThought;

  @NonNull
  public final TextView tvThoughtIcon;

  @NonNull
  public final ImageView vDivider;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private WidgetNoteContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContentBottom, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvNote, @NonNull TextView tvNoteIcon,
      @NonNull TextView tvThought, @NonNull TextView tvThoughtIcon, @NonNull ImageView vDivider) {
    this.rootView = rootView;
    this.llContentBottom = llContentBottom;
    this.llTop = llTop;
    this.rlContainer = rlContainer;
    this.tvNote = tvNote;
    this.tvNoteIcon = tvNoteIcon;
    this.tvThought = tvThought;
    this.tvThoughtIcon = tvThoughtIcon;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; attaching is done below so that bind
    // receives that root and not the parent.
    View root = inflater.inflate(R.layout.widget_note_content, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoteContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The id is recorded before each lookup; if tv_note is absent after both layouts were found,
      // the block exits with id equal to R.id.tv_note. A view with the right id but another class
      // throws ClassCastException instead.
      id = R.id.ll_content_bottom;
      LinearLayout llContentBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // RelativeLayout fails this cast.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_note;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_icon;
      TextView tvNoteIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteIcon == null) {
        break missingId;
      }

      id = R.id.tv_thought;
      TextView tvThought = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThought == null) {
        break missingId;
      }

      id = R.id.tv_thought_icon;
      TextView tvThoughtIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThoughtIcon == null) {
        break missingId;
      }

      id = R.id.v_divider;
      ImageView vDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeed.
      return new WidgetNoteContentBinding((RelativeLayout) rootView, llContentBottom, llTop,
          rlContainer, tvNote, tvNoteIcon, tvThought, tvThoughtIcon, vDivider);
    }
    // The message reads like "Missing required view with ID: com.valdelor.book.pkg:id/tv_note".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers never get a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
