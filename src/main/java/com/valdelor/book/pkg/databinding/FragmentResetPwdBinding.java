/*
 * Binds the fragment_reset_pwd layout, whose root is a ConstraintLayout, to thirteen typed fields:
 * twelve children found by id plus mlContainer, which is the root itself. inflate builds the
 * layout and passes its root to bind. bind looks up the twelve in order and builds the instance
 * only if all are present. Otherwise it throws with the name of the first missing id.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final AppCompatTextView btnSendCode;

  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRePassword;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds the same object as rootView, so mlContainer and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout mlContainer;

  @NonNull
  public final TextInputLayout tilAccount;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRePassword;

  /**
   * Typed as a LinearLayout, so only LinearLayout methods are reachable through it.
   */
  @NonNull
  public final LinearLayout toolbar;

  private FragmentResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReset, @NonNull AppCompatTextView btnSendCode,
      @NonNull TextInputEditText etAccount, @NonNull TextInputEditText etCode,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etRePassword,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout mlContainer,
      @NonNull TextInputLayout tilAccount, @NonNull TextInputLayout tilCode,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilRePassword,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSendCode = btnSendCode;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.ivBack = ivBack;
    this.mlContainer = mlContainer;
    this.tilAccount = tilAccount;
    this.tilCode = tilCode;
    this.tilPassword = tilPassword;
    this.tilRePassword = tilRePassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, which bind
    // requires. When given, parent only supplies layout params until addView below attaches the
    // root, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from here jumps past the return to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.btn_reset;
      // A null result means no descendant of rootView has this id. A view with the id that is not
      // an AppCompatTextView throws ClassCastException here instead.
      AppCompatTextView btnReset = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      AppCompatTextView btnSendCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_account;
      TextInputEditText etAccount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_re_password;
      TextInputEditText etRePassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // mlContainer is rootView itself, not a looked-up child, because findChildViewById searches
      // only among rootView's descendants. This step has no null check. id keeps R.id.iv_back only
      // until the next assignment, which comes before any further break.
      ConstraintLayout mlContainer = (ConstraintLayout) rootView;

      id = R.id.til_account;
      TextInputLayout tilAccount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAccount == null) {
        break missingId;
      }

      id = R.id.til_code;
      TextInputLayout tilCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_re_password;
      TextInputLayout tilRePassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilRePassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first argument and mlContainer are the same root, cast to ConstraintLayout twice.
      return new FragmentResetPwdBinding((ConstraintLayout) rootView, btnReset, btnSendCode,
          etAccount, etCode, etPassword, etRePassword, ivBack, mlContainer, tilAccount, tilCode,
          tilPassword, tilRePassword, toolbar);
    }
    // getResourceName renders the failed id as package:type/entry. For example, a missing til_code
    // gives a name ending in id/til_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
