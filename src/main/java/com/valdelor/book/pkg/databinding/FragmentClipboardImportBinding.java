/*
 * Binds the clipboard-import screen layout to typed fields, so callers can reach its text input,
 * toolbar, icons, layers and text views without repeated lookups. Either inflate overload creates
 * the layout and passes the new tree to bind. bind looks up every required child by id and stops
 * at the first one that is absent; otherwise it passes all of them to the private constructor. The
 * instance only holds references fixed at construction, and getRoot returns the layout's top view
 * for the caller to place on screen.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClipboardImportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  private final ConstraintLayout rootView;

  /**
   * Public final fields are set once by the constructor, and bind only calls it after every view
   * has been found, so none of them is null.
   */
  public final TextInputEditText etInput;

  public final AppCompatImageView ivArrowRight;

  public final ImageView ivIcon;

  public final AppCompatImageView ivSourceArrowRight;

  public final Layer layerBookInfo;

  public final Layer layerSourceInfo;

  public final TextInputLayout tilInput;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView tvBookName;

  public final AppCompatTextView tvImport;

  public final AppCompatTextView tvPaste;

  public final AppCompatTextView tvSource;

  public final AppCompatTextView tvTest;

  private FragmentClipboardImportBinding(ConstraintLayout rootView,
      TextInputEditText etInput, AppCompatImageView ivArrowRight,
      ImageView ivIcon, AppCompatImageView ivSourceArrowRight,
      Layer layerBookInfo, Layer layerSourceInfo,
      TextInputLayout tilInput, MaterialToolbar toolbar,
      AppCompatTextView tvBookName, AppCompatTextView tvImport,
      AppCompatTextView tvPaste, AppCompatTextView tvSource,
      AppCompatTextView tvTest) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.ivSourceArrowRight = ivSourceArrowRight;
    this.layerBookInfo = layerBookInfo;
    this.layerSourceInfo = layerSourceInfo;
    this.tilInput = tilInput;
    this.toolbar = toolbar;
    this.tvBookName = tvBookName;
    this.tvImport = tvImport;
    this.tvPaste = tvPaste;
    this.tvSource = tvSource;
    this.tvTest = tvTest;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and the caller must add getRoot()
   * to a container itself.
   */
  public static FragmentClipboardImportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClipboardImportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets the parent supply
    // layout params while bind still receives the layout's own root rather than the parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_clipboard_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so when a break leaves the labeled block, id still
   * holds the view that was not found. For example, if et_input is present but iv_arrow_right is
   * absent, the search breaks at the second step and the message names iv_arrow_right.
   */
  public static FragmentClipboardImportBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. A view found with a different class makes the cast throw ClassCastException
      // instead of reaching the missing-id path.
      TextInputEditText etInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_source_arrow_right;
      AppCompatImageView ivSourceArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSourceArrowRight == null) {
        break missingId;
      }

      id = R.id.layer_book_info;
      Layer layerBookInfo = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layerBookInfo == null) {
        break missingId;
      }

      id = R.id.layer_source_info;
      Layer layerSourceInfo = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layerSourceInfo == null) {
        break missingId;
      }

      id = R.id.til_input;
      TextInputLayout tilInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_import;
      AppCompatTextView tvImport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      AppCompatTextView tvPaste = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_test;
      AppCompatTextView tvTest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new FragmentClipboardImportBinding((ConstraintLayout) rootView, etInput, ivArrowRight,
          ivIcon, ivSourceArrowRight, layerBookInfo, layerSourceInfo, tilInput, toolbar,
          tvBookName, tvImport, tvPaste, tvSource, tvTest);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
