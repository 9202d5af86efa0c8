/*
 * Binds the activity_share_book_timeline layout, giving callers one typed, final field for each of
 * its twenty-five named descendants plus the root ConstraintLayout. Both inflate overloads create
 * the tree and pass its root to bind, and bind can also be used on a tree inflated elsewhere. bind
 * resolves the ids one at a time in a fixed order and builds the binding only after every lookup
 * succeeds, so a constructed instance holds no null field. The first id that cannot be found is
 * reported in a NullPointerException message and nothing is returned.
 */
package com.valdelor.panda.databinding;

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
import com.valdelor.book.pkg.widget.via.ViaTextView;
import com.valdelor.panda.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareBookTimelineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object passed to bind, cast to ConstraintLayout.
   */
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
   * Flow is a ConstraintLayout helper view; it is found and cast like the other children, so its
   * id must be on a Flow element in the layout.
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

  /**
   * Typed as the app's ViaTextView, so the layout element with id tv_via must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ViaTextView tvVia;

  /**
   * Declared as plain View, so any view class can carry the v_timeline_title_accent id.
   */
  @NonNull
  public final View vTimelineTitleAccent;

  /**
   * Private: instances come only from bind, which passes arguments in declaration order; adding a
   * view means changing the field list, this parameter list and the call in bind together.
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
    // Fields are assigned once and are public final, so callers read them directly but cannot swap
    // a view.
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

  /**
   * Inflates without a parent, so the root's layout_ attributes yield no parent-specific
   * LayoutParams until the root is added to a container.
   */
  @NonNull
  public static ActivityShareBookTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBookTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: with true, LayoutInflater returns
    // the parent, and bind would then search the parent and cast it to ConstraintLayout. Passing
    // parent still lets the root get LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_share_book_timeline, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so an inflated tree without any one of the required ids fails here
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityShareBookTimelineBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a check breaks out of the labeled block, it still
    // names the view that was not found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views under the root, not the root itself. The
      // lookup order matters only for reporting: if both cl_header_card and tv_empty are absent,
      // the checks stop at cl_header_card and that is the id named in the exception.
      id = R.id.cl_content;
      // Each cast assumes the layout declares that view class; a mismatch throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header_card;
      ConstraintLayout clHeaderCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaderCard == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      MaterialDivider dividerFooter = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flow_header_stats;
      Flow flowHeaderStats = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowHeaderStats == null) {
        break missingId;
      }

      id = R.id.iv_book_bg;
      AppCompatImageView ivBookBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatImageView ivSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppCompatTextView tvOrder = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      AppCompatTextView tvReadTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      AppCompatTextView tvRecordCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      AppCompatTextView tvTimeRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_timeline_title;
      AppCompatTextView tvTimelineTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      id = R.id.tv_via;
      ViaTextView tvVia = (ViaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      id = R.id.v_timeline_title_accent;
      // No cast here; a null result still counts as not found.
      View vTimelineTitleAccent = ViewBindings.findChildViewById(rootView, id);
      if (vTimelineTitleAccent == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null; the root cast throws
      // ClassCastException if the inflated layout's top element is not a ConstraintLayout.
      return new ActivityShareBookTimelineBinding((ConstraintLayout) rootView, clContent,
          clHeaderCard, clOptions, dividerBottom, dividerFooter, flContainer, flowHeaderStats,
          ivBookBg, ivCover, ivSave, ivShare, llFilters, rvTimeline, scrollView, toolbar, tvAuthor,
          tvBookName, tvEmpty, tvOrder, tvReadTime, tvRecordCount, tvTimeRange, tvTimelineTitle,
          tvVia, vTimelineTitleAccent);
    }
    // getResourceName gives the full form, for example "com.valdelor.panda:id/tv_via", so the
    // message identifies the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String named missingId does not clash with the block label of the same name,
    // because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
