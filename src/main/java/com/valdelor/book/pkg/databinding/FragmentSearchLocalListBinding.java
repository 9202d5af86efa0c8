/*
 * Wraps the inflated search-local-list layout, holding typed references to its book command view,
 * note command view and result list so callers avoid repeated id lookups. Both inflate overloads
 * end in bind, which resolves every child under the root and either builds the instance or throws
 * naming the missing id. getRoot hands back the ConstraintLayout root for a fragment or parent to
 * display.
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
import com.valdelor.book.pkg.ui.widget.cmd.BookCmdView;
import com.valdelor.book.pkg.ui.widget.cmd.NoteCmdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchLocalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCmdView bookCmdView;

  @NonNull
  public final NoteCmdView noteCmdView;

  @NonNull
  public final RecyclerView rvSearchLocal;

  private FragmentSearchLocalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCmdView bookCmdView, @NonNull NoteCmdView noteCmdView,
      @NonNull RecyclerView rvSearchLocal) {
    this.rootView = rootView;
    this.bookCmdView = bookCmdView;
    this.noteCmdView = noteCmdView;
    this.rvSearchLocal = rvSearchLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching stays
    // false here and is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocalListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.book_cmd_view;
      BookCmdView bookCmdView = (BookCmdView) ViewBindings.findChildViewById(rootView, id);
      if (bookCmdView == null) {
        break missingId;
      }

      id = R.id.note_cmd_view;
      NoteCmdView noteCmdView = (NoteCmdView) ViewBindings.findChildViewById(rootView, id);
      if (noteCmdView == null) {
        break missingId;
      }

      id = R.id.rv_search_local;
      RecyclerView rvSearchLocal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchLocal == null) {
        break missingId;
      }

      // The root cast happens only once all three children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-id error.
      return new FragmentSearchLocalListBinding((ConstraintLayout) rootView, bookCmdView,
          noteCmdView, rvSearchLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
