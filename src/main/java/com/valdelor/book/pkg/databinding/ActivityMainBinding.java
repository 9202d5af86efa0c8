/*
 * Binds the activity_main layout, whose root is a LinearLayout, to thirteen typed fields. inflate
 * builds the view tree and gives its root to bind. bind looks up each required child by id in a
 * fixed order: a bottom navigation view, two command views, a divider, a frame container, five
 * image views, a bottom bar, a title bar and a view pager. The first lookup that fails ends bind
 * with a NullPointerException naming that id. A binding is returned only when all thirteen views
 * are found.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.NoScrollViewPager;
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView;
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnvHome;

  @NonNull
  public final BookCmdView bookCmdView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivChart;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivNote;

  @NonNull
  public final AppCompatImageView ivPanda;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final NoteCmdView noteCmdView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters follow bind's lookup order. The five image views share a type, so passing them out
   * of order would compile but bind the wrong views to each field.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bnvHome, @NonNull BookCmdView bookCmdView,
      @NonNull MaterialDivider divider, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivChart, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivMine, @NonNull AppCompatImageView ivNote,
      @NonNull AppCompatImageView ivPanda, @NonNull LinearLayout llBottomBar,
      @NonNull NoteCmdView noteCmdView, @NonNull View titleBar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bnvHome = bnvHome;
    this.bookCmdView = bookCmdView;
    this.divider = divider;
    this.flContainer = flContainer;
    this.ivChart = ivChart;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivNote = ivNote;
    this.ivPanda = ivPanda;
    this.llBottomBar = llBottomBar;
    this.noteCmdView = noteCmdView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, which bind needs. A
    // non-null parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out of this labelled block. The error
    // after it then reports the first missing view in this order.
    missingId: {
      id = R.id.bnv_home;
      BottomNavigationView bnvHome = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bnvHome == null) {
        break missingId;
      }

      id = R.id.book_cmd_view;
      BookCmdView bookCmdView = (BookCmdView) ViewBindings.findChildViewById(rootView, id);
      if (bookCmdView == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_chart;
      AppCompatImageView ivChart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      AppCompatImageView ivMine = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_note;
      AppCompatImageView ivNote = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_panda;
      AppCompatImageView ivPanda = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPanda == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.note_cmd_view;
      NoteCmdView noteCmdView = (NoteCmdView) ViewBindings.findChildViewById(rootView, id);
      if (noteCmdView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Stored as a plain View with no cast, so any view type carrying the title_bar id satisfies
      // bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all thirteen lookups pass. It throws
      // ClassCastException if the layout root is some other type.
      return new ActivityMainBinding((LinearLayout) rootView, bnvHome, bookCmdView, divider,
          flContainer, ivChart, ivHome, ivMine, ivNote, ivPanda, llBottomBar, noteCmdView, titleBar,
          viewPager);
    }
    // For example, a missing view_pager, checked last, gives a message ending in id/view_pager,
    // and only after the other twelve were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
