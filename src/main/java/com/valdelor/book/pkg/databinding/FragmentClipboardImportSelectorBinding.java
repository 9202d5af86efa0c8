/*
 * Binds the clipboard-import selector layout, exposing its notes list, toolbar and confirm text
 * view as typed fields. The inflate overloads build the view tree and delegate to bind, which
 * requires all three children and otherwise throws an exception naming the first one missing.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClipboardImportSelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvNotes;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView tvConfirm;

  private FragmentClipboardImportSelectorBinding(ConstraintLayout rootView,
      RecyclerView rvNotes, MaterialToolbar toolbar,
      AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.rvNotes = rvNotes;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentClipboardImportSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClipboardImportSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_clipboard_import_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order rv_notes, toolbar, tv_confirm. id is assigned before each one, so a
   * break leaves it pointing at the absent view; a layout lacking only toolbar reports toolbar
   * even though rv_notes was found.
   */
  public static FragmentClipboardImportSelectorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_notes;
      RecyclerView rvNotes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all three
      // children were found.
      return new FragmentClipboardImportSelectorBinding((ConstraintLayout) rootView, rvNotes,
          toolbar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
