/*
 * Wraps the fragment_we_chat_login layout, whose root is a LinearLayout holding a WebView, a
 * toolbar container and its title, back and add views. The inflate overloads create the tree and
 * delegate to bind. bind fetches each child by id in order and throws on the first one that is
 * absent. The fields are final and set once, so the binding always refers to one specific inflated
 * tree.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_we_chat_login.xml}.
 */
public final class FragmentWeChatLoginBinding implements ViewBinding {
  /** The view for this binding. */
  private final LinearLayout rootView;

  /** {@code R.id.iv_add} :  */
  public final AppCompatTextView ivAdd;

  /** {@code R.id.iv_back} :  */
  public final AppCompatImageView ivBack;

  /** {@code R.id.toolbar} :  */
  public final ConstraintLayout toolbar;

  /** {@code R.id.tv_title} :  */
  public final AppCompatTextView tvTitle;

  /** {@code R.id.web_view} :  */
  public final WebView webView;

  /**
   * Private; bind is the only caller and supplies views that were all found non-null under the
   * same root.
   */
  private FragmentWeChatLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ivAdd, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeChatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: nothing is attached, and the root's layout attributes produce no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeChatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the inflated LinearLayout, which bind needs; with
    // true the inflater would return parent.
    View root = inflater.inflate(R.layout.fragment_we_chat_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeChatLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the first missing child for the error
    // message.
    int id;
    missingId: {
      id = R.id.iv_add;
      AppCompatTextView ivAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is typed as a ConstraintLayout, so the view with this id must be one, or the cast
      // throws ClassCastException.
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Only a WebView, or a subclass of it, passes this cast.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type makes this cast throw.
      return new FragmentWeChatLoginBinding((LinearLayout) rootView, ivAdd, ivBack, toolbar, tvTitle,
          webView);
    }
    // Example: if web_view is absent, id holds R.id.web_view here and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
