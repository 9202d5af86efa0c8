/*
 * Wraps the fragment_we_chat_auth_import layout and keeps direct references to its five required
 * child views: two text buttons, two image views and a tip text. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order and creates
 * the binding only when every one is found. Callers then use the public fields and getRoot instead
 * of repeated findViewById calls.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_we_chat_auth_import.xml}.
 */
public final class FragmentWeChatAuthImportBinding implements ViewBinding {
  /** The view for this binding. */
  private final ConstraintLayout rootView;

  /** {@code R.id.btn_cancel} :  */
  public final AppCompatTextView btnCancel;

  /** {@code R.id.btn_next} :  */
  public final AppCompatTextView btnNext;

  /** {@code R.id.iv_qrcode} :  */
  public final AppCompatImageView ivQrcode;

  /** {@code R.id.iv_refresh} :  */
  public final AppCompatImageView ivRefresh;

  /** {@code R.id.tv_tip} :  */
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which ensures that every argument is non-null and
   * belongs to the same root view.
   */
  private FragmentWeChatAuthImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatImageView ivQrcode, @NonNull AppCompatImageView ivRefresh,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ivQrcode = ivQrcode;
    this.ivRefresh = ivRefresh;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeChatAuthImportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes are not turned into
    // LayoutParams of any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeChatAuthImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, and bind gets the right view. When a parent is given, it still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_we_chat_auth_import, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeChatAuthImportBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break this variable names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's descendants. A view that has this id but a different
      // class makes the cast throw ClassCastException instead of breaking out.
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWeChatAuthImportBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          ivQrcode, ivRefresh, tvTip);
    }
    // Example: if iv_refresh is absent, id still holds R.id.iv_refresh after the break, so the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
