/*
 * Binds the cell_read_source layout to a text view and an image view under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind, which finds both children by ID and keeps
 * them in final fields. bind throws NullPointerException, naming the missing ID, when either child
 * is absent.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellReadSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvApp;

  /**
   * Declared as AppCompatImageView, so the view with ID tv_menu in the layout must be an image
   * view; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvMenu;

  private CellReadSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvApp, @NonNull AppCompatImageView tvMenu) {
    this.rootView = rootView;
    this.tvApp = tvApp;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReadSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching and then calling addView makes bind receive the inflated root and
   * not the parent. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static CellReadSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_read_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReadSourceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leads to an error message that names
    // exactly the view not found.
    missingId: {
      id = R.id.tv_app;
      AppCompatTextView tvApp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      AppCompatImageView tvMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type is reported as
      // ClassCastException, not as a missing view.
      return new CellReadSourceBinding((ConstraintLayout) rootView, tvApp, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
