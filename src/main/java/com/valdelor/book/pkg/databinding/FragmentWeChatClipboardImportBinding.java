/*
 * Wraps the fragment_we_chat_clipboard_import layout. It holds typed references to nine required
 * children: a toolbar, a Material text field with its edit text, a Layer grouping helper, image
 * views and several text views. Either inflate overload creates the tree and hands its root to
 * bind. bind resolves the children one id at a time and either returns a fully populated binding
 * or throws for the first absent view. Every field is set once in the private constructor and
 * never changes, so a binding stays tied to the single view tree it was made from.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * A view binding class for the layout resource {@code fragment_we_chat_clipboard_import.xml}.
 */
public final class FragmentWeChatClipboardImportBinding implements ViewBinding {
  /** The view for this binding. */
  private final ConstraintLayout rootView;

  /** {@code R.id.et_input} :  */
  public final TextInputEditText etInput;

  /** {@code R.id.iv_arrow_right} :  */
  public final AppCompatImageView ivArrowRight;

  /** {@code R.id.iv_icon} :  */
  public final ImageView ivIcon;

  /** {@code R.id.layer_book_info} :  */
  public final Layer layerBookInfo;

  /** {@code R.id.til_input} :  */
  public final TextInputLayout tilInput;

  /** {@code R.id.toolbar} :  */
  public final MaterialToolbar toolbar;

  /** {@code R.id.tv_book_name} :  */
  public final AppCompatTextView tvBookName;

  /** {@code R.id.tv_import} :  */
  public final AppCompatTextView tvImport;

  /** {@code R.id.tv_paste} :  */
  public final AppCompatTextView tvPaste;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so no field is ever null.
   */
  private FragmentWeChatClipboardImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etInput, @NonNull AppCompatImageView ivArrowRight,
      @NonNull ImageView ivIcon, @NonNull Layer layerBookInfo, @NonNull TextInputLayout tilInput,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatTextView tvImport, @NonNull AppCompatTextView tvPaste) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.layerBookInfo = layerBookInfo;
    this.tilInput = tilInput;
    this.toolbar = toolbar;
    this.tvBookName = tvBookName;
    this.tvImport = tvImport;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeChatClipboardImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: nothing is attached, and the root's layout
    // attributes get no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeChatClipboardImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, the inflater would return the parent,
    // and bind would search the wrong view and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_we_chat_clipboard_import, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeChatClipboardImportBinding bind(@NonNull View rootView) {
    // Holds the id of the step in progress; it is assigned before each lookup so the error path
    // below can report exactly which view is missing.
    int id;
    missingId: {
      id = R.id.et_input;
      // The order of the lookups decides which id is reported when several views are absent. If
      // both et_input and tv_paste are missing, only et_input appears in the message.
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

      id = R.id.layer_book_info;
      // Layer is itself a View subclass, so it is found by id and checked for null like the
      // ordinary widgets.
      Layer layerBookInfo = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layerBookInfo == null) {
        break missingId;
      }

      id = R.id.til_input;
      TextInputLayout tilInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A child with this id that is not a MaterialToolbar causes a ClassCastException here, not
      // the missing-view exception.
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

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentWeChatClipboardImportBinding((ConstraintLayout) rootView, etInput,
          ivArrowRight, ivIcon, layerBookInfo, tilInput, toolbar, tvBookName, tvImport, tvPaste);
    }
    // Example: with tv_import absent, id is still R.id.tv_import after the break. The message
    // becomes the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
