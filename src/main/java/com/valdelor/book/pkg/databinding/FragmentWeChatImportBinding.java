/*
 * Binds the views of the fragment_we_chat_import layout to typed fields, so callers reach the
 * image view, toolbar and four buttons without repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind resolves each required child by id and throws if
 * one is absent. The resulting object is immutable, and getRoot returns the layout's
 * ConstraintLayout root for use as the fragment's content view.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valdelor.book.pkg.R;

public final class FragmentWeChatImportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvBookNote;

  @NonNull
  public final MaterialButton tvBookShelf;

  @NonNull
  public final MaterialButton tvGetQrCode;

  @NonNull
  public final MaterialButton tvLogin;

  private FragmentWeChatImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQrcode, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tvBookNote, @NonNull MaterialButton tvBookShelf,
      @NonNull MaterialButton tvGetQrCode, @NonNull MaterialButton tvLogin) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.toolbar = toolbar;
    this.tvBookNote = tvBookNote;
    this.tvBookShelf = tvBookShelf;
    this.tvGetQrCode = tvGetQrCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeChatImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeChatImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching is done
    // separately below so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_we_chat_import, parent, false);
    // When attachToParent is true the parent must be non-null because it is dereferenced here; the
    // one-argument overload passes null and false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeChatImportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block on
    // the first null leaves id naming the missing view for the error below.
    missingId: {
      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_book_note;
      MaterialButton tvBookNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNote == null) {
        break missingId;
      }

      id = R.id.tv_book_shelf;
      MaterialButton tvBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelf == null) {
        break missingId;
      }

      id = R.id.tv_get_qr_code;
      MaterialButton tvGetQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetQrCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      MaterialButton tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type makes this
      // line throw ClassCastException.
      return new FragmentWeChatImportBinding((ConstraintLayout) rootView, ivQrcode, toolbar,
          tvBookNote, tvBookShelf, tvGetQrCode, tvLogin);
    }
    // getResourceName gives the full package:type/entry form, so a missing toolbar yields a
    // message ending in com.valdelor.book.pkg:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
