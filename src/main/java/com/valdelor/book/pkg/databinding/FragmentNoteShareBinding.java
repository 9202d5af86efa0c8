/*
 * Binds the fragment_note_share layout to eleven child views plus its root ConstraintLayout.
 * inflate builds the tree and attaches it to a parent when asked, before bind runs. bind resolves
 * the ids in a fixed order, from cl_options through the frames, the four image views, ll_top_bar
 * and rv_colors to v_colors and v_divider. It returns a binding only when every id is found. Any
 * gap aborts with a NullPointerException naming the first missing id, so every field of a
 * constructed binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteShareBinding implements ViewBinding {
  /**
   * Unlike the note filter binding, no public field refers to the root; getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flNoteContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView rvColors;

  /**
   * Declared as plain View, so any widget carrying id v_colors satisfies bind; no class check is
   * applied to it.
   */
  @NonNull
  public final View vColors;

  /**
   * Also a plain View, so only the absence of v_divider can make its lookup fail.
   */
  @NonNull
  public final View vDivider;

  private FragmentNoteShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptions, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flNoteContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivSave,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llTopBar,
      @NonNull RecyclerView rvColors, @NonNull View vColors, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clOptions = clOptions;
    this.flContainer = flContainer;
    this.flNoteContainer = flNoteContainer;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.llTopBar = llTopBar;
    this.rvColors = rvColors;
    this.vColors = vColors;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's own layout attributes do not become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout itself; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_note_share, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentNoteShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_options;
      // The search covers the whole tree under rootView, so these views need not be direct
      // children of the root.
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_note_container;
      FrameLayout flNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoteContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Each typed lookup casts on assignment, so a view with this id but the wrong class throws
      // ClassCastException rather than being reported missing.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.v_colors;
      View vColors = ViewBindings.findChildViewById(rootView, id);
      if (vColors == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root is cast here, after those
      // lookups.
      return new FragmentNoteShareBinding((ConstraintLayout) rootView, clOptions, flContainer,
          flNoteContainer, ivBack, ivMenu, ivSave, ivShare, llTopBar, rvColors, vColors, vDivider);
    }
    // Example message when iv_save is absent: "Missing required view with ID:
    // com.valdelor.book.pkg:id/iv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never see one with only some views filled
    // in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
