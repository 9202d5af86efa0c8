/*
 * Binds the fragment_book layout, whose root is a CoordinatorLayout, to twenty-six typed view
 * fields, among them several image and text views, a RecyclerView, a MagicIndicator and a
 * ViewPager. inflate builds the tree and passes its root to bind, and bind can also be used on a
 * tree inflated elsewhere. bind resolves every id in a fixed order. It either returns a binding
 * with all fields set or throws NullPointerException naming the first id that was not found.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.widget.progress.BookProgressView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CoordinatorLayout, so the layout must keep
   * that root type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The view at book_progress_view must be this app's BookProgressView or a subclass, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final BookProgressView bookProgressView;

  /**
   * Typed as a ConstraintLayout Layer helper, so the view at cl_book_container must be a Layer,
   * not an ordinary layout.
   */
  @NonNull
  public final Layer clBookContainer;

  @NonNull
  public final MaterialDivider dividerBookInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBookCover;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Held next to viewPager, but nothing in this class links the two. Any pairing is done by
   * whoever uses the binding.
   */
  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  /**
   * Typed AppCompatImageView, as are tvMenu and tvNote below. These fields hold images, so code
   * that tries to set text on them will not compile.
   */
  @NonNull
  public final AppCompatImageView tvClock;

  /**
   * A plain TextView, unlike the other text fields, so the layout may declare any TextView
   * subclass at tv_current_progress.
   */
  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvIntroTitle;

  @NonNull
  public final AppCompatImageView tvMenu;

  @NonNull
  public final AppCompatImageView tvNote;

  @NonNull
  public final AppCompatTextView tvReadDuration;

  @NonNull
  public final AppCompatTextView tvReadDurationTitle;

  @NonNull
  public final AppCompatTextView tvReadStatus;

  @NonNull
  public final AppCompatTextView tvReadStatusTitle;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvStarTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View with no cast in bind, so whatever view the layout places at v_tabs_bg is accepted.
   */
  @NonNull
  public final View vTabsBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view only after
   * its null check.
   */
  private FragmentBookBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BookProgressView bookProgressView, @NonNull Layer clBookContainer,
      @NonNull MaterialDivider dividerBookInfo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBookCover, @NonNull RecyclerView rvTags,
      @NonNull MagicIndicator tabs, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvBookName,
      @NonNull AppCompatImageView tvClock, @NonNull TextView tvCurrentProgress,
      @NonNull AppCompatTextView tvIntro, @NonNull AppCompatTextView tvIntroTitle,
      @NonNull AppCompatImageView tvMenu, @NonNull AppCompatImageView tvNote,
      @NonNull AppCompatTextView tvReadDuration, @NonNull AppCompatTextView tvReadDurationTitle,
      @NonNull AppCompatTextView tvReadStatus, @NonNull AppCompatTextView tvReadStatusTitle,
      @NonNull AppCompatTextView tvStar, @NonNull AppCompatTextView tvStarTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View vTabsBg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bookProgressView = bookProgressView;
    this.clBookContainer = clBookContainer;
    this.dividerBookInfo = dividerBookInfo;
    this.ivBack = ivBack;
    this.ivBookCover = ivBookCover;
    this.rvTags = rvTags;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvClock = tvClock;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvMenu = tvMenu;
    this.tvNote = tvNote;
    this.tvReadDuration = tvReadDuration;
    this.tvReadDurationTitle = tvReadDurationTitle;
    this.tvReadStatus = tvReadStatus;
    this.tvReadStatusTitle = tvReadStatusTitle;
    this.tvStar = tvStar;
    this.tvStarTitle = tvStarTitle;
    this.tvTitle = tvTitle;
    this.vTabsBg = vTabsBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to be resolved against,
    // and the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here because LayoutInflater would otherwise return the parent rather
    // than the inflated root that bind needs. The parent is still passed so the root's layout
    // parameters come from it.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the same order as the constructor parameters. With rv_tags and tabs both
    // absent, the message names rv_tags because it is checked first. Reordering these blocks
    // changes which id a partly broken layout reports.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.book_progress_view;
      // Cast to the app's own widget class; a different view type at this id throws
      // ClassCastException here rather than a missing-view error.
      BookProgressView bookProgressView = (BookProgressView) ViewBindings.findChildViewById(rootView, id);
      if (bookProgressView == null) {
        break missingId;
      }

      id = R.id.cl_book_container;
      Layer clBookContainer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (clBookContainer == null) {
        break missingId;
      }

      id = R.id.divider_book_info;
      MaterialDivider dividerBookInfo = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (dividerBookInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      AppCompatImageView ivBookCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tabs;
      // A MagicIndicator is required at tabs; any other view type there fails this cast.
      MagicIndicator tabs = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.tv_clock;
      AppCompatImageView tvClock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      // Cast only to TextView, so an AppCompatTextView or any other TextView subclass at this id
      // also passes.
      TextView tvCurrentProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      AppCompatTextView tvIntroTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      AppCompatImageView tvMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatImageView tvNote = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_read_duration;
      AppCompatTextView tvReadDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadDuration == null) {
        break missingId;
      }

      id = R.id.tv_read_duration_title;
      AppCompatTextView tvReadDurationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      AppCompatTextView tvReadStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_read_status_title;
      AppCompatTextView tvReadStatusTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star_title;
      AppCompatTextView tvStarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tabs_bg;
      // No cast, matching the plain View field, so only a missing id can fail this step.
      View vTabsBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabsBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null. The root cast throws
      // ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentBookBinding((CoordinatorLayout) rootView, appBar, bookProgressView,
          clBookContainer, dividerBookInfo, ivBack, ivBookCover, rvTags, tabs, toolbar, tvAuthor,
          tvBookName, tvClock, tvCurrentProgress, tvIntro, tvIntroTitle, tvMenu, tvNote,
          tvReadDuration, tvReadDurationTitle, tvReadStatus, tvReadStatusTitle, tvStar,
          tvStarTitle, tvTitle, vTabsBg, viewPager);
    }
    // getResourceName turns the failed numeric id back into its package:type/name form so the
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
