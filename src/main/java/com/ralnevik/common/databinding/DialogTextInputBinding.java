/*
 * Gives direct access to the dialog_text_input layout: a TextInputLayout and its edit text, a
 * plain view named statusBar, and cancel and confirm text views. It also exposes the root
 * ConstraintLayout, which doubles as clContainer. inflate builds the tree and delegates to bind,
 * which resolves every child before it constructs the holder. A failed lookup ends in a
 * NullPointerException that names the absent ID.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etContent;

  /**
   * It is typed only as View, so any widget carrying the status_bar ID satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextInputLayout tilContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etContent,
      @NonNull View statusBar, @NonNull TextInputLayout tilContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etContent = etContent;
    this.statusBar = statusBar;
    this.tilContent = tilContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first makes a wrong root type fail with ClassCastException before any
      // child lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.et_content;
      TextInputEditText etContent = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // No cast is applied, so only the absence of the view can fail this step, never its class.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.til_content;
      TextInputLayout tilContent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogTextInputBinding((ConstraintLayout) rootView, clContainer, etContent,
          statusBar, tilContent, tvCancel, tvConfirm);
    }
    // If et_content and status_bar resolve but til_content does not, the remaining lookups never
    // run and the message reports til_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
