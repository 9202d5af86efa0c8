/*
 * Inflates or wraps the fragment_me layout and keeps typed references to its user container,
 * options list, toolbar and two status texts. The inflate overloads build the view tree and pass
 * it to bind. bind looks up every required child by id and creates the binding only when all of
 * them are found; the first absent id ends in an exception that names it. Callers then reach the
 * views through getRoot and the public final fields, which never change after construction.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type; bind gets it by
   * casting the view it is given.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout clUserContainer;

  public final RecyclerView rvOptions;

  /**
   * Held as a plain View, so the lookup accepts whatever widget class the layout uses under this
   * id.
   */
  public final View toolbar;

  public final AppCompatTextView tvUserStatus;

  public final AppCompatTextView tvVipStatus;

  private FragmentMeBinding(LinearLayout rootView,
      ConstraintLayout clUserContainer, RecyclerView rvOptions,
      View toolbar, AppCompatTextView tvUserStatus,
      AppCompatTextView tvVipStatus) {
    this.rootView = rootView;
    this.clUserContainer = clUserContainer;
    this.rvOptions = rvOptions;
    this.toolbar = toolbar;
    this.tvUserStatus = tvUserStatus;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMeBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static FragmentMeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMeBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // missing view; the first absent id in this order is the one reported.
    missingId: {
      id = R.id.cl_user_container;
      ConstraintLayout clUserContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserContainer == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      AppCompatTextView tvUserStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      AppCompatTextView tvVipStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a layout whose root is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-id exception.
      return new FragmentMeBinding((LinearLayout) rootView, clUserContainer, rvOptions, toolbar,
          tvUserStatus, tvVipStatus);
    }
    // For example, with tv_user_status absent, getResourceName returns a name ending in
    // id/tv_user_status, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
