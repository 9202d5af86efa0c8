/*
 * Binds the book-shelf books layout. inflate creates the tree, and bind resolves its three
 * required children (a BookCmdView, the rvBooks RecyclerView and a SelectToolbar). The private
 * constructor then stores them with the ConstraintLayout root. Lookup order is book_cmd_view,
 * rv_books, select_tool_bar, and the first one missing ends bind with a NullPointerException
 * carrying its resource name.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.SelectToolbar;
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookShelfBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCmdView bookCmdView;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final SelectToolbar selectToolBar;

  private FragmentBookShelfBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCmdView bookCmdView, @NonNull RecyclerView rvBooks,
      @NonNull SelectToolbar selectToolBar) {
    this.rootView = rootView;
    this.bookCmdView = bookCmdView;
    this.rvBooks = rvBooks;
    this.selectToolBar = selectToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookShelfBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookShelfBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching happens on the next line, only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_shelf_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookShelfBooksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_cmd_view;
      BookCmdView bookCmdView = (BookCmdView) ViewBindings.findChildViewById(rootView, id);
      if (bookCmdView == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      // select_tool_bar is the same id constant used by the book-shelf layout's toolbar; the
      // search is confined to this rootView, so reuse across layouts does not collide.
      id = R.id.select_tool_bar;
      SelectToolbar selectToolBar = (SelectToolbar) ViewBindings.findChildViewById(rootView, id);
      if (selectToolBar == null) {
        break missingId;
      }

      return new FragmentBookShelfBooksBinding((ConstraintLayout) rootView, bookCmdView, rvBooks,
          selectToolBar);
    }
    // Runs only after a break, when id holds the missing view's id. For example, it is
    // R.id.rv_books if the RecyclerView is absent, because book_cmd_view was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
