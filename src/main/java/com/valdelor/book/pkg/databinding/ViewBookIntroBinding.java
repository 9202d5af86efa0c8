/*
 * Binds the view_book_intro layout's views (book image, indicator tabs, three text views and a
 * ContinueReadView) into one object after they are inflated into a caller's parent. inflate
 * attaches the content to the parent and binds against the parent, so getRoot returns that parent,
 * not a view of the layout. It looks up the same ids iv_book, tv_name, tv_read_time and
 * v_continue_read as ViewBookContinueReadBinding, plus tabs and tv_add_note.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewBookIntroBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBook;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final AppCompatTextView tvAddNote;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReadTime;

  @NonNull
  public final ContinueReadView vContinueRead;

  private ViewBookIntroBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBook,
      @NonNull MagicIndicator tabs, @NonNull AppCompatTextView tvAddNote,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReadTime,
      @NonNull ContinueReadView vContinueRead) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tabs = tabs;
    this.tvAddNote = tvAddNote;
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
  public static ViewBookIntroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the binding root, so a null parent is rejected with
    // a NullPointerException carrying the text parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_book_intro, parent);
    // Binding against parent works because the two-argument inflate has already attached the
    // layout's views under it.
    return bind(parent);
  }

  @NonNull
  public static ViewBookIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so breaking out on a null result leaves id pointing
    // at the first missing view, for example R.id.tabs when the indicator is absent. Later ids are
    // then never searched.
    missingId: {
      id = R.id.iv_book;
      AppCompatImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tabs;
      MagicIndicator tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      AppCompatTextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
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

      // This return is reached only when all six lookups returned non-null views, which matches
      // the @NonNull fields.
      return new ViewBookIntroBinding(rootView, ivBook, tabs, tvAddNote, tvName, tvReadTime,
          vContinueRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
