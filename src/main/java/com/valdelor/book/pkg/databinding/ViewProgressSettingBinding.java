/*
 * Holds typed references to the view_progress_setting layout under a ConstraintLayout root: a
 * ChipGroup, three Chip fields for chapter, page and percent, an AppCompatEditText and a
 * TextInputLayout. inflate builds the layout detached, attaches it to the parent only when asked,
 * then passes the root to bind. bind looks up the six children by id and throws
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProgressSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipChapter;

  /**
   * Found by its own id like each chip; bind does not check that the chips sit inside it.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipPage;

  @NonNull
  public final Chip chipPercent;

  @NonNull
  public final AppCompatEditText etCount;

  /**
   * Looked up separately from etCount; bind does not check that etCount is nested in it.
   */
  @NonNull
  public final TextInputLayout etLayout;

  /**
   * Reached only from bind after all six lookups succeed, so no field is null.
   */
  private ViewProgressSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipChapter, @NonNull ChipGroup chipGroup, @NonNull Chip chipPage,
      @NonNull Chip chipPercent, @NonNull AppCompatEditText etCount,
      @NonNull TextInputLayout etLayout) {
    this.rootView = rootView;
    this.chipChapter = chipChapter;
    this.chipGroup = chipGroup;
    this.chipPage = chipPage;
    this.chipPercent = chipPercent;
    this.etCount = etCount;
    this.etLayout = etLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_progress_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // chip_chapter is searched before chip_group, so with both missing the message names
    // chip_chapter.
    missingId: {
      id = R.id.chip_chapter;
      Chip chipChapter = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipChapter == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_page;
      Chip chipPage = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipPage == null) {
        break missingId;
      }

      id = R.id.chip_percent;
      Chip chipPercent = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipPercent == null) {
        break missingId;
      }

      id = R.id.et_count;
      AppCompatEditText etCount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_layout;
      TextInputLayout etLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ViewProgressSettingBinding((ConstraintLayout) rootView, chipChapter, chipGroup,
          chipPage, chipPercent, etCount, etLayout);
    }
    // getResourceName gives the package:type/entry form of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
