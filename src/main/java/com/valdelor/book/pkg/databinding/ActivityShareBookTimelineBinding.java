/*
 * Binds the ConstraintLayout root of R.layout.activity_share_book_timeline to twenty-five required
 * child views, including layout helpers such as a Flow and a plain View. The inflate overloads
 * build the tree and pass its root to bind. bind resolves each ID in turn and constructs the
 * binding only when every lookup succeeds. On the first missing ID it stops and throws a
 * NullPointerException carrying that resource's name. A returned binding therefore holds non-null
 * references for all its fields.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.via.ViaTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and assigned once in the private constructor, and bind is the only path that
 * creates instances, whether called directly or through inflate.
 */
public final class ActivityShareBookTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeaderCard;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final MaterialDivider dividerFooter;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Flow is a ConstraintLayout helper that arranges other views. It is still a View in the
   * hierarchy, so it is looked up and required like the rest.
   */
  @NonNull
  public final Flow flowHeaderStats;

  @NonNull
  public final AppCompatImageView ivBookBg;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvReadTime;

  @NonNull
  public final AppCompatTextView tvRecordCount;

  @NonNull
  public final AppCompatTextView tvTimeRange;

  @NonNull
  public final AppCompatTextView tvTimelineTitle;

  @NonNull
  public final ViaTextView tvVia;

  /**
   * Declared as a plain View, so any view class under v_timeline_title_accent is accepted; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View vTimelineTitleAccent;

  /**
   * Parameters follow the same order as the lookups in bind. No checks are made here, because bind
   * has already ruled out nulls.
   */
  private ActivityShareBookTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeaderCard,
      @NonNull ConstraintLayout clOptions, @NonNull MaterialDivider dividerBottom,
      @NonNull MaterialDivider dividerFooter, @NonNull FrameLayout flContainer,
      @NonNull Flow flowHeaderStats, @NonNull AppCompatImageView ivBookBg,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivSave,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llFilters,
      @NonNull RecyclerView rvTimeline, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvReadTime,
      @NonNull AppCompatTextView tvRecordCount, @NonNull AppCompatTextView tvTimeRange,
      @NonNull AppCompatTextView tvTimelineTitle, @NonNull ViaTextView tvVia,
      @NonNull View vTimelineTitleAccent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHeaderCard = clHeaderCard;
    this.clOptions = clOptions;
    this.dividerBottom = dividerBottom;
    this.dividerFooter = dividerFooter;
    this.flContainer = flContainer;
    this.flowHeaderStats = flowHeaderStats;
    this.ivBookBg = ivBookBg;
    this.ivCover = ivCover;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.llFilters = llFilters;
    this.rvTimeline = rvTimeline;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvEmpty = tvEmpty;
    this.tvOrder = tvOrder;
    this.tvReadTime = tvReadTime;
    this.tvRecordCount = tvRecordCount;
    this.tvTimeRange = tvTimeRange;
    this.tvTimelineTitle = tvTimelineTitle;
    this.tvVia = tvVia;
    this.vTimelineTitleAccent = vTimelineTitleAccent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBookTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBookTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows parent for layout params. The
    // addView below does any attaching, which keeps the returned root identical to the inflated
    // layout root.
    View root = inflater.inflate(R.layout.activity_share_book_timeline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBookTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result breaks out of this labeled block, skipping the remaining lookups and
    // jumping to the throw. Falling off the last check reaches the return only after all
    // twenty-five views were found.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches below rootView and returns null if the ID is absent. The
      // inferred result type causes a ClassCastException if the view found has a different class.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header_card;
      ConstraintLayout clHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderCard == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      MaterialDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // If flow_header_stats is missing but every earlier view exists, the loop of checks stops
      // here and the error names id/flow_header_stats; later views such as tv_via are never
      // examined.
      id = R.id.flow_header_stats;
      Flow flowHeaderStats = ViewBindings.findChildViewById(rootView, id);
      if (flowHeaderStats == null) {
        break missingId;
      }

      id = R.id.iv_book_bg;
      AppCompatImageView ivBookBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // tv_empty is required like the rest, so the layout must always contain it, even though
      // whether it is shown is up to the caller.
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      AppCompatTextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      AppCompatTextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      AppCompatTextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_timeline_title;
      AppCompatTextView tvTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      id = R.id.tv_via;
      ViaTextView tvVia = ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // Final lookup; passing it leads straight to construction of the binding.
      id = R.id.v_timeline_title_accent;
      View vTimelineTitleAccent = ViewBindings.findChildViewById(rootView, id);
      if (vTimelineTitleAccent == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout,
      // even after all children were found.
      return new ActivityShareBookTimelineBinding((ConstraintLayout) rootView, clContent,
          clHeaderCard, clOptions, dividerBottom, dividerFooter, flContainer, flowHeaderStats,
          ivBookBg, ivCover, ivSave, ivShare, llFilters, rvTimeline, scrollView, toolbar, tvAuthor,
          tvBookName, tvEmpty, tvOrder, tvReadTime, tvRecordCount, tvTimeRange, tvTimelineTitle,
          tvVia, vTimelineTitleAccent);
    }
    // id still holds the failed lookup's resource, and getResourceName returns its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, so it surfaces from inflate or bind at the caller without a declared
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
