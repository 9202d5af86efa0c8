/*
 * Wraps the book-shelf layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind. bind
 * can also be called directly on a tree inflated elsewhere. It finds the eight required children
 * one at a time and passes them to the private constructor, together with the root cast to
 * ConstraintLayout. A missing child stops construction with an exception naming the first absent
 * id, so an instance always has every field non-null.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.SelectToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookShelfBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot. bind casts whatever view it is given to
   * ConstraintLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton actionTest;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group groupToolbar;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final SelectToolbar selectToolBar;

  /**
   * The tab indicator and the pager are bound as separate fields, and this class does not link
   * them to each other.
   */
  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBookShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actionTest, @NonNull Group groupToolbar,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout llTopBar, @NonNull SelectToolbar selectToolBar,
      @NonNull MagicIndicator tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionTest = actionTest;
    this.groupToolbar = groupToolbar;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.llTopBar = llTopBar;
    this.selectToolBar = selectToolBar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards, so the parent only
   * supplies layout params during inflation. When attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order. id is assigned before each
   * lookup, so a break out of the labelled block leaves id holding the first view not found.
   */
  @NonNull
  public static FragmentBookShelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_test;
      FloatingActionButton actionTest = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionTest == null) {
        break missingId;
      }

      id = R.id.group_toolbar;
      Group groupToolbar = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      ConstraintLayout llTopBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.select_tool_bar;
      SelectToolbar selectToolBar = (SelectToolbar) ViewBindings.findChildViewById(rootView, id);
      if (selectToolBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      MagicIndicator tabs = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentBookShelfBinding((ConstraintLayout) rootView, actionTest, groupToolbar,
          ivAdd, ivSearch, llTopBar, selectToolBar, tabs, viewPager);
    }
    // Example: if action_test and group_toolbar are found but iv_add is not, id still equals
    // R.id.iv_add here, and getResourceName turns it into a name ending in id/iv_add for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
