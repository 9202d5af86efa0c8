/*
 * Binds the cell_search_local_book layout: a MaterialCardView root holding a checkbox, an inner
 * ConstraintLayout, a cover image and author, book-name, publisher and translator text views.
 * inflate creates the tree and bind finds all seven children by ID before building the binding.
 * bind throws on the first missing child. The checkbox is exposed next to the text fields so a
 * caller can read and set each cell's checked state through the same binding.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellSearchLocalBookBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * MaterialCheckBox keeps its own checked state, so a reused cell keeps its previous check until
   * a caller sets it again.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Here clContainer is a child found by ID inside the card, not the root, so it is a different
   * view from getRoot.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvPublisher;

  @NonNull
  public final AppCompatTextView tvTranslator;

  private CellSearchLocalBookBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvPublisher,
      @NonNull AppCompatTextView tvTranslator) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvPublisher = tvPublisher;
    this.tvTranslator = tvTranslator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchLocalBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The view is inflated unattached and then added,
   * so bind receives the card itself.
   */
  @NonNull
  public static CellSearchLocalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_search_local_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchLocalBookBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order checkbox, cl_container, iv_cover, tv_author, tv_book_name,
    // tv_publisher, tv_translator. A break carries the ID of the first one that came back null.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      AppCompatTextView tvPublisher = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_translator;
      AppCompatTextView tvTranslator = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranslator == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after every child is found, so a wrong root type
      // fails here with ClassCastException.
      return new CellSearchLocalBookBinding((MaterialCardView) rootView, checkbox, clContainer,
          ivCover, tvAuthor, tvBookName, tvPublisher, tvTranslator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
