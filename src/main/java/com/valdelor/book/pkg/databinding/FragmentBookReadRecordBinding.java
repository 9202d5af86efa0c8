/*
 * Binds the fragment_book_read_record layout: a RecyclerView, a read-speed text view and a filter
 * text view, plus the root. inflate and bind follow the same path as the other bindings here, with
 * lookups in declaration order and a NullPointerException naming the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookReadRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id rv_notes, the same id name the note layout uses; the lookup searches only
   * under this root, so each binding gets the view from its own tree.
   */
  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final AppCompatTextView tvCheckReadSpeed;

  @NonNull
  public final AppCompatTextView tvFilter;

  private FragmentBookReadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotes, @NonNull AppCompatTextView tvCheckReadSpeed,
      @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.rvNotes = rvNotes;
    this.tvCheckReadSpeed = tvCheckReadSpeed;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_book_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookReadRecordBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run rv_notes, tv_check_read_speed, tv_filter; when several are missing, only the
    // earliest in that order is reported.
    missingId: {
      id = R.id.rv_notes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.tv_check_read_speed;
      AppCompatTextView tvCheckReadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckReadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Built only once all three views are found, and only when the root is a ConstraintLayout,
      // because of the cast.
      return new FragmentBookReadRecordBinding((ConstraintLayout) rootView, rvNotes,
          tvCheckReadSpeed, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
