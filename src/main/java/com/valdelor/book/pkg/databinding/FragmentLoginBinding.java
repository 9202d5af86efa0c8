/*
 * Binds the login layout, whose MotionLayout root holds account, password and repeat-password
 * inputs, a checkbox, a back icon, a toolbar row and several text actions. The inflate overloads
 * create the tree and pass it to bind, which looks up each child by id and throws on the first one
 * missing. One field, mlContainer, is not looked up: it is the root itself, so it and getRoot
 * refer to the same MotionLayout.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as MotionLayout because bind casts the layout's top view to that class.
   */
  private final MotionLayout rootView;

  public final AppCompatTextView btnLogin;

  public final MaterialCheckBox checkbox;

  public final TextInputEditText etAccount;

  public final TextInputEditText etPassword;

  public final TextInputEditText etRePassword;

  public final AppCompatImageView ivBack;

  /**
   * The same object as rootView; bind sets both from the single root it receives.
   */
  public final MotionLayout mlContainer;

  public final TextInputLayout tilAccount;

  public final TextInputLayout tilPassword;

  public final TextInputLayout tilRePassword;

  /**
   * Declared as LinearLayout, so the view with id toolbar in this layout must be a LinearLayout
   * for the cast in bind to succeed.
   */
  public final LinearLayout toolbar;

  public final AppCompatTextView tvForgetPwd;

  public final AppCompatTextView tvGoRegister;

  public final AppCompatTextView tvPrivacyProtocol;

  private FragmentLoginBinding(MotionLayout rootView, AppCompatTextView btnLogin,
      MaterialCheckBox checkbox, TextInputEditText etAccount,
      TextInputEditText etPassword, TextInputEditText etRePassword,
      AppCompatImageView ivBack, MotionLayout mlContainer,
      TextInputLayout tilAccount, TextInputLayout tilPassword,
      TextInputLayout tilRePassword, LinearLayout toolbar,
      AppCompatTextView tvForgetPwd, AppCompatTextView tvGoRegister,
      AppCompatTextView tvPrivacyProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.ivBack = ivBack;
    this.mlContainer = mlContainer;
    this.tilAccount = tilAccount;
    this.tilPassword = tilPassword;
    this.tilRePassword = tilRePassword;
    this.toolbar = toolbar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGoRegister = tvGoRegister;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first records its id, so after a break, id names the absent view. Thirteen
   * children are looked up, in the order btn_login through tv_privacy_protocol; the first one
   * missing ends the search.
   */
  public static FragmentLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatTextView btnLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_account;
      TextInputEditText etAccount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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

      // The root view itself is the motion container
      MotionLayout mlContainer = (MotionLayout) rootView;

      // Taking mlContainer from the root cannot break the block, so id still holds iv_back until
      // it is reassigned here, before the next check can fail.
      id = R.id.til_account;
      TextInputLayout tilAccount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAccount == null) {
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

      id = R.id.tv_forget_pwd;
      AppCompatTextView tvForgetPwd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_go_register;
      AppCompatTextView tvGoRegister = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      AppCompatTextView tvPrivacyProtocol = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      // Both the root argument and mlContainer come from the same rootView, so a root that is not
      // a MotionLayout would already have failed the earlier cast.
      return new FragmentLoginBinding((MotionLayout) rootView, btnLogin, checkbox, etAccount,
          etPassword, etRePassword, ivBack, mlContainer, tilAccount, tilPassword, tilRePassword,
          toolbar, tvForgetPwd, tvGoRegister, tvPrivacyProtocol);
    }
    // Converts the recorded id to its package:type/name string, so the thrown message names the
    // missing view in the login layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
