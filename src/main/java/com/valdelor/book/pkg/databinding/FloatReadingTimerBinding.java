/*
 * Binds the float_reading_timer layout: a ConstraintLayout holding a timer text, four image views,
 * a Group and four drag-handle Views. inflate builds the layout and passes its root to bind. bind
 * uses that root both as the binding root and as clContainer, then resolves the other ten views by
 * ID in a fixed order. The first ID that cannot be found ends the search and is reported through a
 * NullPointerException, so no binding is built with a missing child.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for R.layout.float_reading_timer
 */
public final class FloatReadingTimerBinding implements ViewBinding {
  /**
   * Same object as clContainer, since bind passes the one root view to both constructor
   * parameters.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  /**
   * A constraint-layout Group, which is typically used to show or hide several referenced views
   * together through this single field.
   */
  public final Group group;

  public final AppCompatImageView ivExpand;

  public final AppCompatImageView ivStartOrPause;

  public final AppCompatImageView ivStop;

  /**
   * Bound as an AppCompatImageView, so only image-view methods are available on it.
   */
  public final AppCompatImageView tvNote;

  public final AppCompatTextView tvTimer;

  public final View vDragHandleEnd;

  public final View vDragHandleEndInner;

  public final View vDragHandleStart;

  public final View vDragHandleStartInner;

  /**
   * Private, reached only from bind after each looked-up child has been checked for null.
   */
  private FloatReadingTimerBinding(ConstraintLayout rootView,
      ConstraintLayout clContainer, Group group, AppCompatImageView ivExpand,
      AppCompatImageView ivStartOrPause, AppCompatImageView ivStop,
      AppCompatImageView tvNote, AppCompatTextView tvTimer,
      View vDragHandleEnd, View vDragHandleEndInner,
      View vDragHandleStart, View vDragHandleStartInner) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.group = group;
    this.ivExpand = ivExpand;
    this.ivStartOrPause = ivStartOrPause;
    this.ivStop = ivStop;
    this.tvNote = tvNote;
    this.tvTimer = tvTimer;
    this.vDragHandleEnd = vDragHandleEnd;
    this.vDragHandleEndInner = vDragHandleEndInner;
    this.vDragHandleStart = vDragHandleStart;
    this.vDragHandleStartInner = vDragHandleStartInner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FloatReadingTimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false; when the flag is true the root is added
   * afterwards with parent.addView, which requires parent to be non-null.
   */
  public static FloatReadingTimerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_reading_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The clContainer cast involves no lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any ID is checked.
   */
  public static FloatReadingTimerBinding bind(View rootView) {
    // Updated before each lookup so that, after a break out of the labeled block, it identifies
    // the child that came back null.
    int id;
    missingId: {
      // The root layout itself doubles as the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_start_or_pause;
      AppCompatImageView ivStartOrPause = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStartOrPause == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView ivStop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatImageView tvNote = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.v_drag_handle_end;
      View vDragHandleEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDragHandleEnd == null) {
        break missingId;
      }

      id = R.id.v_drag_handle_end_inner;
      View vDragHandleEndInner = ViewBindings.findChildViewById(rootView, id);
      if (vDragHandleEndInner == null) {
        break missingId;
      }

      id = R.id.v_drag_handle_start;
      View vDragHandleStart = ViewBindings.findChildViewById(rootView, id);
      if (vDragHandleStart == null) {
        break missingId;
      }

      id = R.id.v_drag_handle_start_inner;
      View vDragHandleStartInner = ViewBindings.findChildViewById(rootView, id);
      if (vDragHandleStartInner == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same reference that clContainer holds.
      return new FloatReadingTimerBinding((ConstraintLayout) rootView, clContainer, group, ivExpand,
          ivStartOrPause, ivStop, tvNote, tvTimer, vDragHandleEnd, vDragHandleEndInner,
          vDragHandleStart, vDragHandleStartInner);
    }
    // Only the first missing ID is reported. If both drag-handle-end views are absent, the message
    // names v_drag_handle_end, because it is checked before v_drag_handle_end_inner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
