/*
 * Binds a popup form layout with a ConstraintLayout root. The layout holds three TextInputEditText
 * fields, a confirm control, a title and two more AppCompatTextView controls. inflate creates the
 * root unattached, adds it to a parent if asked, then calls bind. bind resolves the seven children
 * by id in a fixed order and stops at the first one it cannot find, reporting that id by resource
 * name. The clContainer field is not looked up, because it is the root view itself.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupReadAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * This is the same object as the root returned by getRoot, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etEntry;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPkg;

  @NonNull
  public final AppCompatTextView ivPast;

  @NonNull
  public final AppCompatTextView ivQa;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static PopupReadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. The add happens below only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_read_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PopupReadAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull ConstraintLayout clContainer,
      @NonNull TextInputEditText etEntry, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPkg, @NonNull AppCompatTextView ivPast,
      @NonNull AppCompatTextView ivQa, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.etEntry = etEntry;
    this.etName = etName;
    this.etPkg = etPkg;
    this.ivPast = ivPast;
    this.ivQa = ivQa;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupReadAppBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id holding the missing view's
    // id. For example, if et_entry and et_name are present but et_pkg is absent, the exception
    // names et_pkg and the later views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast here, so bind throws ClassCastException if the given view is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.et_entry;
      TextInputEditText etEntry = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEntry == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pkg;
      TextInputEditText etPkg = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPkg == null) {
        break missingId;
      }

      id = R.id.iv_past;
      AppCompatTextView ivPast = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivPast == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      AppCompatTextView ivQa = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupReadAppBinding((ConstraintLayout) rootView, btnConfirm, clContainer, etEntry,
          etName, etPkg, ivPast, ivQa, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
