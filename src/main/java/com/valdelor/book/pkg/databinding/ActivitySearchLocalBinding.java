/*
 * Binds the local-search layout: a ConstraintLayout root holding a search view, a selection
 * toolbar, a MagicIndicator tab strip, a ConstraintLayout toolbar, and a ViewPager. SearchView and
 * SelectToolbar are the app's own widget classes, not the platform or AppCompat ones. Both inflate
 * overloads delegate to bind, which looks up all five children in order. It throws at the first
 * one it cannot find.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.SelectToolbar;
import com.valdelor.book.pkg.widget.common.SearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the app's own SearchView from its widget package, not android.widget.SearchView, so
   * the layout must declare that class for the cast in bind to work.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SelectToolbar selectToolBar;

  @NonNull
  public final MagicIndicator tabs;

  /**
   * Unlike the toolbars in other layouts, this one is a ConstraintLayout, and the cast in bind
   * depends on that.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * This is the older androidx.viewpager ViewPager, not ViewPager2, so the pager API differs from
   * the yearly-report screen.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivitySearchLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView, @NonNull SelectToolbar selectToolBar,
      @NonNull MagicIndicator tabs, @NonNull ConstraintLayout toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.selectToolBar = selectToolBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; the caller's parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_search_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocalBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's ID.
    int id;
    // The order search_view, select_tool_bar, tabs, toolbar, view_pager decides which missing ID
    // is reported when several are absent.
    missingId: {
      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both the root and the toolbar child must be ConstraintLayouts; only the root is cast here,
      // after all five lookups have succeeded.
      return new ActivitySearchLocalBinding((ConstraintLayout) rootView, searchView, selectToolBar,
          tabs, toolbar, viewPager);
    }
    // The message names the first missing ID in lookup order, e.g. tabs if the search view and
    // selection toolbar exist but the indicator does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
