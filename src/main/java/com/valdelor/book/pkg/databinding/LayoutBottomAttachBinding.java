/*
 * Binds a layout whose root is itself a RecyclerView and has no looked-up children. inflate only
 * creates the view, and bind only checks and casts it.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutBottomAttachBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static LayoutBottomAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind always receives the RecyclerView itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_bottom_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private LayoutBottomAttachBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutBottomAttachBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and the root are the same object, so either field reaches the same list.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutBottomAttachBinding((RecyclerView) rootView, recyclerView);
  }
}
