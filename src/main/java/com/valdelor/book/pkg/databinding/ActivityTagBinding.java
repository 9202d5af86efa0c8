/*
 * Binds the activity_tag layout, whose fields include a ViewPager and a MagicIndicator from the
 * third-party magicindicator library. Either inflate overload inflates the layout and passes the
 * root to bind, or callers call bind on an existing root. bind checks five children in order,
 * throws on the first one absent, and the root must be a ConstraintLayout for its cast to succeed.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.valdelor.book.pkg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTagBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; the five public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances come only from bind after every child is confirmed non-null.
   */
  private ActivityTagBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llTopBar,
      @NonNull MagicIndicator tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; with a non-null parent, that
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tag, parent, false);
    // attachToParent requires a non-null parent because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each search, so on a break it holds the lookup that failed; when all five
    // are found, the return inside this block skips the throw.
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The found view is cast to MagicIndicator, so a different class under this id throws
      // ClassCastException here.
      MagicIndicator tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly.
      return new ActivityTagBinding((ConstraintLayout) rootView, ivAdd, ivBack, llTopBar, tabs,
          viewPager);
    }
    // Converts the failing id into its resource name for the exception message, which names only
    // that first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
