/*
 * Binds the reminder-list screen: a ConstraintLayout root with a RecyclerView and a
 * MaterialToolbar. Both inflate overloads delegate to bind. bind looks up the list first and the
 * toolbar second, and returns a binding only when both exist.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReminderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReminderList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityReminderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReminderList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvReminderList = rvReminderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts; parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.activity_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderListBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Lookups run in a fixed order, so if both children are absent the message names
    // rv_reminder_list, since it is checked first and the loop stops at the first miss.
    missingId: {
      id = R.id.rv_reminder_list;
      RecyclerView rvReminderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReminderList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast expects the view with the toolbar ID to be a MaterialToolbar; a plain Toolbar
      // there would throw ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityReminderListBinding((ConstraintLayout) rootView, rvReminderList, toolbar);
    }
    // The message carries the resource name of whichever ID was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
