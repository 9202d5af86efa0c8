/*
 * Wraps the fragment_we_chat_import_filter layout, giving typed access to an import button, a
 * nested container, a search field, a back icon, a book RecyclerView and a select-all text.
 * inflate produces the view tree without letting the inflater attach it and then calls bind on the
 * inflated root. bind looks up the six children in a fixed order under a labeled block. The first
 * failed lookup jumps to code that names the missing id and throws, so a half-built binding is
 * never returned.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout resource {@code fragment_we_chat_import_filter.xml}.
 */
public final class FragmentWeChatImportFilterBinding implements ViewBinding {
  /** The view for this binding. */
  private final ConstraintLayout rootView;

  /** {@code R.id.btn_import} :  */
  public final AppCompatTextView btnImport;

  /** {@code R.id.cl_container} :  */
  public final ConstraintLayout clContainer;

  /** {@code R.id.et_search} :  */
  public final AppCompatEditText etSearch;

  /** {@code R.id.iv_back} :  */
  public final AppCompatImageView ivBack;

  /** {@code R.id.rv_books} :  */
  public final RecyclerView rvBooks;

  /** {@code R.id.tv_select_all} :  */
  public final AppCompatTextView tvSelectAll;

  /**
   * Reached only through bind, which passes the root and six views that were all found non-null.
   */
  private FragmentWeChatImportFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnImport, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvBooks, @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.clContainer = clContainer;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvBooks = rvBooks;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeChatImportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps no parent LayoutParams until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeChatImportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout root, not parent. Attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_we_chat_import_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeChatImportFilterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_import;
      AppCompatTextView btnImport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.cl_container;
      // findChildViewById searches only the root's descendants, so clContainer is always a
      // ConstraintLayout distinct from the root view, even though both have the same type.
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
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

      id = R.id.rv_books;
      // A matching view of another class makes this cast throw ClassCastException rather than the
      // missing-view exception.
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // All six children exist at this point; the root itself must be a ConstraintLayout or this
      // cast fails.
      return new FragmentWeChatImportFilterBinding((ConstraintLayout) rootView, btnImport,
          clContainer, etSearch, ivBack, rvBooks, tvSelectAll);
    }
    // Example: if rv_books is absent, id is R.id.rv_books here and the exception message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
