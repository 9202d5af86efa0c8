/*
 * Holds typed references to the view_calendar_event layout's root ConstraintLayout and its one
 * AppCompatTextView. inflate builds the layout detached, adds it to the parent only when asked,
 * and hands the root to bind, which returns a binding only if tv_event is found and otherwise
 * throws NullPointerException with that id's resource name.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCalendarEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEvent;

  private ViewCalendarEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEvent) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching still lets the inflater build the root's layout params
    // from it; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarEventBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_event;
      AppCompatTextView tvEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewCalendarEventBinding((ConstraintLayout) rootView, tvEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
