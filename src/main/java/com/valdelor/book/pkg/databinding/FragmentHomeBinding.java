/*
 * Holds direct references to the views of the fragment_home layout, so callers look each one up
 * once instead of calling findViewById repeatedly. The inflate overloads build the view tree from
 * R.layout.fragment_home and pass its root to bind. bind looks up every required child in a fixed
 * order and either builds an immutable binding or throws on the first view it cannot find. getRoot
 * returns the top-level ConstraintLayout of that tree.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated top view is kept private and reached through getRoot, which is the method the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoteCardEnd;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ComposeView composeReadCalendar;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * hiding this one hides every view listed in its layout entry.
   */
  @NonNull
  public final Group groupCalendar;

  @NonNull
  public final Group groupNote;

  @NonNull
  public final AppCompatImageView ivCalendarNextMonth;

  @NonNull
  public final AppCompatImageView ivCalendarPreMonth;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivNoteNext;

  @NonNull
  public final AppCompatImageView ivNotePre;

  @NonNull
  public final AppCompatImageView ivReadingBookConfig;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final RecyclerView rvBooks;

  /**
   * Typed as CardStackView, not RecyclerView, so the view declared for rv_notes in the layout must
   * be that class or the cast in bind fails.
   */
  @NonNull
  public final CardStackView rvNotes;

  @NonNull
  public final AppCompatTextView tvCalendarInfo;

  @NonNull
  public final AppCompatTextView tvCountInfo;

  @NonNull
  public final AppCompatTextView tvLastReadTime;

  @NonNull
  public final AppCompatTextView tvNoteCardEnd;

  @NonNull
  public final AppCompatTextView tvNoteReview;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvReadingBooks;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every public field
   * is non-null for the binding's whole life.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoteCardEnd, @NonNull ConstraintLayout clTop,
      @NonNull ComposeView composeReadCalendar, @NonNull Group groupCalendar,
      @NonNull Group groupNote, @NonNull AppCompatImageView ivCalendarNextMonth,
      @NonNull AppCompatImageView ivCalendarPreMonth, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivNoteNext,
      @NonNull AppCompatImageView ivNotePre, @NonNull AppCompatImageView ivReadingBookConfig,
      @NonNull AppCompatImageView ivRefresh, @NonNull RecyclerView rvBooks,
      @NonNull CardStackView rvNotes, @NonNull AppCompatTextView tvCalendarInfo,
      @NonNull AppCompatTextView tvCountInfo, @NonNull AppCompatTextView tvLastReadTime,
      @NonNull AppCompatTextView tvNoteCardEnd, @NonNull AppCompatTextView tvNoteReview,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvReadingBooks) {
    this.rootView = rootView;
    this.clNoteCardEnd = clNoteCardEnd;
    this.clTop = clTop;
    this.composeReadCalendar = composeReadCalendar;
    this.groupCalendar = groupCalendar;
    this.groupNote = groupNote;
    this.ivCalendarNextMonth = ivCalendarNextMonth;
    this.ivCalendarPreMonth = ivCalendarPreMonth;
    this.ivExpand = ivExpand;
    this.ivFilter = ivFilter;
    this.ivNoteNext = ivNoteNext;
    this.ivNotePre = ivNotePre;
    this.ivReadingBookConfig = ivReadingBookConfig;
    this.ivRefresh = ivRefresh;
    this.rvBooks = rvBooks;
    this.rvNotes = rvNotes;
    this.tvCalendarInfo = tvCalendarInfo;
    this.tvCountInfo = tvCountInfo;
    this.tvLastReadTime = tvLastReadTime;
    this.tvNoteCardEnd = tvNoteCardEnd;
    this.tvNoteReview = tvNoteReview;
    this.tvOrder = tvOrder;
    this.tvReadingBooks = tvReadingBooks;
  }

  /**
   * Returns the same root instance that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached, and the inflater cannot resolve the root's layout
    // parameters against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater on purpose: with true it would return the parent rather than
    // the inflated root. The root is then attached by hand, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be used in the error message.
    int id;
    // Each of the 22 lookups breaks out of this block on null. The block ends in a return, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.cl_note_card_end;
      // findChildViewById searches the descendants of rootView. The cast throws ClassCastException
      // if the layout declares a different view class for this id.
      ConstraintLayout clNoteCardEnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoteCardEnd == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.compose_read_calendar;
      ComposeView composeReadCalendar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeReadCalendar == null) {
        break missingId;
      }

      id = R.id.group_calendar;
      Group groupCalendar = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCalendar == null) {
        break missingId;
      }

      id = R.id.group_note;
      Group groupNote = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNote == null) {
        break missingId;
      }

      id = R.id.iv_calendar_next_month;
      AppCompatImageView ivCalendarNextMonth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_calendar_pre_month;
      AppCompatImageView ivCalendarPreMonth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarPreMonth == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_note_next;
      AppCompatImageView ivNoteNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoteNext == null) {
        break missingId;
      }

      id = R.id.iv_note_pre;
      AppCompatImageView ivNotePre = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotePre == null) {
        break missingId;
      }

      id = R.id.iv_reading_book_config;
      AppCompatImageView ivReadingBookConfig = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadingBookConfig == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.rv_notes;
      CardStackView rvNotes = (CardStackView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.tv_calendar_info;
      AppCompatTextView tvCalendarInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarInfo == null) {
        break missingId;
      }

      id = R.id.tv_count_info;
      AppCompatTextView tvCountInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_last_read_time;
      AppCompatTextView tvLastReadTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastReadTime == null) {
        break missingId;
      }

      id = R.id.tv_note_card_end;
      AppCompatTextView tvNoteCardEnd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCardEnd == null) {
        break missingId;
      }

      id = R.id.tv_note_review;
      AppCompatTextView tvNoteReview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteReview == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_reading_books;
      AppCompatTextView tvReadingBooks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadingBooks == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Otherwise this cast throws even though all 22
      // lookups succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clNoteCardEnd, clTop,
          composeReadCalendar, groupCalendar, groupNote, ivCalendarNextMonth, ivCalendarPreMonth,
          ivExpand, ivFilter, ivNoteNext, ivNotePre, ivReadingBookConfig, ivRefresh, rvBooks,
          rvNotes, tvCalendarInfo, tvCountInfo, tvLastReadTime, tvNoteCardEnd, tvNoteReview,
          tvOrder, tvReadingBooks);
    }
    // Reached only through a break. It turns the numeric id into a resource name such as
    // "com.valdelor.book.pkg:id/tv_order" so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if tv_note_review is
    // missing, the first 19 lookups succeed, id holds R.id.tv_note_review, and tv_order and
    // tv_reading_books are never checked, so fixing one id can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
