package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.progress.BookProgressView;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/// A view binding class for the {@code fragment_share_record.xml} layout file.
///
/// It provides a type-safe way to interact with the views defined in your layout,
/// eliminating the need for `findViewById()`.
///
public final class FragmentShareRecordBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout. clContainer is a second ConstraintLayout with its own
   * id, so the two are separate views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookProgressView bookProgressView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * A ConstraintLayout Group holds no views of its own. Changing its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group groupProgress;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final SettingItem settingsNotJuTou;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvCurrentProgress;

  @NonNull
  public final AppCompatTextView tvReadChapter;

  @NonNull
  public final AppCompatTextView tvReadDuration;

  @NonNull
  public final AppCompatTextView tvReadThought;

  @NonNull
  public final AppCompatTextView tvReadTime;

  @NonNull
  public final ViaTextView tvVia;

  /**
   * Private, so bind is the only caller; all seventeen views are checked non-null before this
   * runs.
   */
  private FragmentShareRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookProgressView bookProgressView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnShare, @NonNull ConstraintLayout clContainer,
      @NonNull MaterialDivider divider, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull Group groupProgress, @NonNull AppCompatImageView ivCover,
      @NonNull SettingItem settingsNotJuTou, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvCurrentProgress,
      @NonNull AppCompatTextView tvReadChapter, @NonNull AppCompatTextView tvReadDuration,
      @NonNull AppCompatTextView tvReadThought, @NonNull AppCompatTextView tvReadTime,
      @NonNull ViaTextView tvVia) {
    this.rootView = rootView;
    this.bookProgressView = bookProgressView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.clContainer = clContainer;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.groupProgress = groupProgress;
    this.ivCover = ivCover;
    this.settingsNotJuTou = settingsNotJuTou;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvReadChapter = tvReadChapter;
    this.tvReadDuration = tvReadDuration;
    this.tvReadThought = tvReadThought;
    this.tvReadTime = tvReadTime;
    this.tvVia = tvVia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /// Inflates a new instance of this view binding from the specified layout resource.
  ///
  /// This version of the method inflates the layout without a parent and with `attachToRoot` set
  /// to `false`.
  ///
  /// @param inflater The `LayoutInflater` object that can be used to inflate the layout.
  /// @return A new instance of this view binding class.
  @NonNull
  public static FragmentShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /// Inflates a new instance of this view binding from the specified layout resource.
  ///
  /// This version of the method provides more control by allowing you to specify a parent
  /// `ViewGroup` and whether the layout should be immediately attached to it.
  ///
  ///
  /// @param inflater The `LayoutInflater` object that can be used to inflate the layout.
  /// @param parent The optional parent `ViewGroup` to be the parent of the generated hierarchy.
  /// This is used to resolve layout parameters for the root view.
  /// @param attachToParent If `true`, the inflated layout will be immediately attached to the
  /// {@code parent} `ViewGroup`. If `false`, the layout will only inflated.
  /// @return A new instance of this view binding class.
  @NonNull
  public static FragmentShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns this layout's root; the parent is used
    // only to build LayoutParams.
    View root = inflater.inflate(R.layout.fragment_share_record, parent, false);
    // attachToParent true needs a non-null parent; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /// Binds the given root `View` to a new instance of this view binding class.
  ///
  /// @param rootView The root {@code View} of the layout.
  /// @return A new instance of this view binding class.
  @NonNull
  public static FragmentShareRecordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can read the id of the lookup that failed.
    int id;
    // The lookups run in field order, book_progress_view first and tv_via last. The first null
    // breaks out with id set to that view, and later views are not checked, so only one absent
    // view is reported per call.
    missingId: {
      id = R.id.book_progress_view;
      // A view with this id but another class throws ClassCastException here instead of the
      // missing-view error.
      BookProgressView bookProgressView = (BookProgressView) ViewBindings.findChildViewById(rootView, id);
      if (bookProgressView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_container;
      // Cast to ConstraintLayout like the root, but looked up by its own id.
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.group_progress;
      // The Group must carry this id in the layout like any other view, or binding fails here.
      Group groupProgress = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.settings_not_ju_tou;
      SettingItem settingsNotJuTou = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (settingsNotJuTou == null) {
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

      id = R.id.tv_current_progress;
      AppCompatTextView tvCurrentProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_read_chapter;
      AppCompatTextView tvReadChapter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadChapter == null) {
        break missingId;
      }

      id = R.id.tv_read_duration;
      AppCompatTextView tvReadDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadDuration == null) {
        break missingId;
      }

      id = R.id.tv_read_thought;
      AppCompatTextView tvReadThought = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadThought == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      AppCompatTextView tvReadTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_via;
      ViaTextView tvVia = (ViaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // Reached only when every one of the seventeen lookups returned non-null.
      return new FragmentShareRecordBinding((ConstraintLayout) rootView, bookProgressView, btnCancel,
          btnShare, clContainer, divider, dragHandle, groupProgress, ivCover, settingsNotJuTou,
          tvAuthor, tvBookName, tvCurrentProgress, tvReadChapter, tvReadDuration, tvReadThought,
          tvReadTime, tvVia);
    }
    // Converts the failing id to its full resource name, so the message ends in something like
    // id/tv_via.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
