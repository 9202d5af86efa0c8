/*
 * Binds the cell_read_app layout, a ConstraintLayout root with three text views, to typed final
 * fields. inflate creates the view tree and bind resolves the children by ID. bind returns a
 * binding only when every child is found, so callers never receive a partly filled instance.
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
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellReadAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvApp;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvStart;

  private CellReadAppBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvApp,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.tvApp = tvApp;
    this.tvDelete = tvDelete;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given during inflation, it only supplies layout parameters. The view is added
   * to it afterwards, so bind receives the inflated root and not the parent.
   */
  @NonNull
  public static CellReadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_read_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReadAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_app, tv_delete, tv_start, and the first null result breaks out
    // with id set to that ID. For example, a layout lacking both tv_delete and tv_start fails
    // naming tv_delete.
    missingId: {
      id = R.id.tv_app;
      AppCompatTextView tvApp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new CellReadAppBinding((ConstraintLayout) rootView, tvApp, tvDelete, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
