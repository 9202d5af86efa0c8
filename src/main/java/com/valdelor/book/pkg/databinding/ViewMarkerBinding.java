/*
 * Wraps the marker layout, whose root is a RelativeLayout holding a BubbleTextView: inflate
 * creates the views and hands the root to bind, which looks up the text view by ID and stores
 * both. A null lookup result ends in a NullPointerException naming the missing resource.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.bubble.BubbleTextView;

import x4.a_2;
import x4.b_2;

/**
 * A view binding class for the view {@code R.layout.view_marker}
 */
public final class ViewMarkerBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleTextView tvContent;

  private ViewMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to it is a separate step,
    // so bind sees the layout root in both cases.
    View root = inflater.inflate(R.layout.view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerBinding bind(@NonNull View rootView) {
    // Looks the required view up among the root's children; a missing one is an error.
    int id;
    missingId: {
      id = R.id.tvContent;
      BubbleTextView tvContent = (BubbleTextView) b_2.a(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a RelativeLayout; a different root type fails with
      // ClassCastException.
      return new ViewMarkerBinding((RelativeLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
