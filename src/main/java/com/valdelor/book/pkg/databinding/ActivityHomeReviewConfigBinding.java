/*
 * Holds typed references to the views of the activity_home_review_config layout: a
 * ConstraintLayout root with one SettingItem and a MaterialToolbar. inflate builds the layout and
 * passes its root to bind. bind finds each child by id and throws if either is missing, so a
 * binding object only exists with both children present.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;
import com.ralnevik.common.base.options.settings.SettingItem;

public final class ActivityHomeReviewConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingItem settingItem;

  @NonNull
  public final MaterialToolbar topBar;

  private ActivityHomeReviewConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItem settingItem, @NonNull MaterialToolbar topBar) {
    this.rootView = rootView;
    this.settingItem = settingItem;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeReviewConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeReviewConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the flag check below.
    View root = inflater.inflate(R.layout.activity_home_review_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeReviewConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the view that
    // was absent; the code after the block turns it into a resource name.
    missingId: {
      id = R.id.setting_item;
      SettingItem settingItem = ViewBindings.findChildViewById(rootView, id);
      if (settingItem == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MaterialToolbar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityHomeReviewConfigBinding((ConstraintLayout) rootView, settingItem, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
