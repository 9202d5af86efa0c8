/*
 * Holds typed references to the book image, two text views and a ContinueReadView that the
 * view_book_continue_read layout places inside a caller-supplied parent. inflate adds the layout's
 * views straight into that parent and then binds against the parent itself, so the parent doubles
 * as the binding root.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.ContinueReadView;

public final class ViewBookContinueReadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBook;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReadTime;

  @NonNull
  public final ContinueReadView vContinueRead;

  private ViewBookContinueReadBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBook,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReadTime,
      @NonNull ContinueReadView vContinueRead) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvName = tvName;
    this.tvReadTime = tvReadTime;
    this.vContinueRead = vContinueRead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookContinueReadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because the layout is attached into it and it becomes the
    // binding root; without it there is nowhere to put the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the content to parent, which is why bind
    // receives parent rather than the returned view.
    inflater.inflate(R.layout.view_book_continue_read, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBookContinueReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing id, and id keeps that value so the
    // exception names it. For example, a layout lacking tv_read_time fails after iv_book and
    // tv_name were found.
    missingId: {
      id = R.id.iv_book;
      AppCompatImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      AppCompatTextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.v_continue_read;
      ContinueReadView vContinueRead = ViewBindings.findChildViewById(rootView, id);
      if (vContinueRead == null) {
        break missingId;
      }

      return new ViewBookContinueReadBinding(rootView, ivBook, tvName, tvReadTime, vContinueRead);
    }
    // The message carries the full resource name from getResourceName rather than the raw integer
    // id, so a missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
