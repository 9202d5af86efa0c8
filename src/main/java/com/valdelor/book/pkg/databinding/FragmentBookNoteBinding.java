/*
 * Binds the fragment_book_note layout: an operation bar, a RecyclerView for notes, a SelectToolbar
 * and two text views, held in final fields beside the root. inflate builds the tree and hands it
 * to bind, and bind can also wrap a tree the caller already has. bind looks up the five ids in the
 * order the fields are declared and builds the instance only if all are present. Otherwise it
 * reports the first missing id through a NullPointerException.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.SelectToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clOpBar;

  @NonNull
  public final RecyclerView rvNotes;

  /**
   * The project's own SelectToolbar type; the view with id select_tool_bar must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SelectToolbar selectToolBar;

  @NonNull
  public final AppCompatTextView tvChapterExpandOrCollapse;

  @NonNull
  public final AppCompatTextView tvChapterToggle;

  private FragmentBookNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpBar, @NonNull RecyclerView rvNotes,
      @NonNull SelectToolbar selectToolBar, @NonNull AppCompatTextView tvChapterExpandOrCollapse,
      @NonNull AppCompatTextView tvChapterToggle) {
    this.rootView = rootView;
    this.clOpBar = clOpBar;
    this.rvNotes = rvNotes;
    this.selectToolBar = selectToolBar;
    this.tvChapterExpandOrCollapse = tvChapterExpandOrCollapse;
    this.tvChapterToggle = tvChapterToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is attached to that
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookNoteBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A break here leaves id at the first view not found; for example, if rv_notes is missing, id
    // holds R.id.rv_notes and the three later ids are never looked up.
    missingId: {
      id = R.id.cl_op_bar;
      ConstraintLayout clOpBar = ViewBindings.findChildViewById(rootView, id);
      if (clOpBar == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.select_tool_bar;
      SelectToolbar selectToolBar = ViewBindings.findChildViewById(rootView, id);
      if (selectToolBar == null) {
        break missingId;
      }

      id = R.id.tv_chapter_expand_or_collapse;
      AppCompatTextView tvChapterExpandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.tv_chapter_toggle;
      AppCompatTextView tvChapterToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterToggle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentBookNoteBinding((ConstraintLayout) rootView, clOpBar, rvNotes,
          selectToolBar, tvChapterExpandOrCollapse, tvChapterToggle);
    }
    // The numeric id becomes its full resource name, so the error names the missing view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
