/*
 * Inflates the view_search layout into a parent supplied by the caller and binds that parent,
 * exposing a back icon, a search icon, a search edit field and a create text button. bind checks
 * btn_create, et_search, iv_back and iv_search in that order, and throws a NullPointerException
 * naming the first one that is absent. A returned instance therefore always has all four
 * references.
 */
package com.ralnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralnevik.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  private ViewSearchBinding(@NonNull View rootView, @NonNull AppCompatTextView btnCreate,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message parent, because the parent becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the layout's views to parent, so parent rather than the return value
    // is passed to bind.
    inflater.inflate(R.layout.view_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // The order of the lookups sets which ID is reported: with both btn_create and iv_back
      // absent, the message names btn_create.
      id = R.id.btn_create;
      AppCompatTextView btnCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is stored as a plain View without a cast, so any parent type is accepted.
      return new ViewSearchBinding(rootView, btnCreate, etSearch, ivBack, ivSearch);
    }
    // If btn_create, et_search and iv_back resolve but iv_search does not, id is R.id.iv_search
    // and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
