/*
 * Binds the fragment_note layout: a toolbar area with add, filter and search icons, a Group over
 * toolbar views, a SelectToolbar, a MagicIndicator tab strip and a ViewPager. inflate produces the
 * view tree and passes it to bind. bind resolves all eight child ids in declaration order and
 * builds the binding from them. The first id not found aborts with an exception naming it. The tab
 * strip and the pager are only stored side by side here; nothing in this class links them.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.SelectToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clToolbar;

  /**
   * A ConstraintLayout Group is a helper view that bind looks up by id like any other child, so
   * the layout must contain group_toolbar just as it must contain the visible widgets.
   */
  public final Group groupToolbar;

  public final AppCompatImageView ivAdd;

  public final AppCompatImageView ivFilter;

  public final AppCompatImageView ivSearch;

  /**
   * The cast in bind requires the view under select_tool_bar to be this app widget class or a
   * subclass of it.
   */
  public final SelectToolbar selectToolBar;

  public final MagicIndicator tabs;

  public final ViewPager viewPager;

  private FragmentNoteBinding(ConstraintLayout rootView,
      ConstraintLayout clToolbar, Group groupToolbar,
      AppCompatImageView ivAdd, AppCompatImageView ivFilter,
      AppCompatImageView ivSearch, SelectToolbar selectToolBar,
      MagicIndicator tabs, ViewPager viewPager) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.groupToolbar = groupToolbar;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.selectToolBar = selectToolBar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNoteBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteBinding bind(View rootView) {
    int id;
    // id always holds the lookup in progress, so a break exits with the id that failed; views are
    // checked in the same order as the fields.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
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

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // A view that exists under this id but has another class fails the cast with
      // ClassCastException, not the missing-id exception.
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

      // All eight lookups have succeeded by this point; the root cast comes last and needs a
      // ConstraintLayout root.
      return new FragmentNoteBinding((ConstraintLayout) rootView, clToolbar, groupToolbar, ivAdd,
          ivFilter, ivSearch, selectToolBar, tabs, viewPager);
    }
    // For example, if only view_pager is missing, every earlier check passes and the message ends
    // with the resource name for view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
