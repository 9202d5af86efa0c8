/*
 * Gives typed access to the fragment_add_link_book screen: a CoordinatorLayout root with an app
 * bar and toolbar, a book-name field, a cover image, tag chips, an intro section, a chapter list
 * and nine settings rows. inflate produces the view tree and hands it to bind. bind resolves all
 * 22 children by ID, in the alphabetical order of their field names, and builds the binding only
 * when every one is found. A missing child makes bind throw, naming the first absent ID in that
 * order.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingEditItem;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for R.layout.fragment_add_link_book
 */
public final class FragmentAddLinkBookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CoordinatorLayout only at construction,
   * after all 22 lookups have succeeded.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final ConstraintLayout clIntro;

  public final AppCompatEditText etBookName;

  /**
   * A Material ChipGroup, the container that holds the tag chips shown next to tvTags.
   */
  public final ChipGroup groupTags;

  /**
   * Typed as SettingEditItem, as are itemIsbn, itemPublisher and itemTranslatorName, while the
   * other five item fields are SettingItem. Each view's class in the layout must match, or be a
   * subclass of, the type cast in bind, or that cast throws ClassCastException.
   */
  public final SettingEditItem itemAuthorName;

  public final SettingItem itemEndChapter;

  public final SettingEditItem itemIsbn;

  public final SettingItem itemProgressType;

  public final SettingEditItem itemPublisher;

  public final SettingItem itemStartChapter;

  public final SettingItem itemTotalProgress;

  public final SettingEditItem itemTranslatorName;

  public final SettingItem itemWordCount;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivCover;

  /**
   * Bound as a text view, although its prefix matches the image views ivBack and ivCover.
   */
  public final AppCompatTextView ivSave;

  /**
   * RecyclerView for the chapter entries. This binding only exposes it; its adapter and layout
   * manager are not set here.
   */
  public final RecyclerView rvChapters;

  /**
   * A LinearLayout here, not a Toolbar class, so only LinearLayout methods are reachable through
   * this field.
   */
  public final LinearLayout toolbar;

  public final AppCompatTextView tvChapter;

  public final AppCompatTextView tvIntro;

  public final AppCompatTextView tvIntroTitle;

  public final AppCompatTextView tvTags;

  /**
   * Private, and invoked only by bind once every child argument has been found non-null, so
   * callers never see a partly bound screen.
   */
  private FragmentAddLinkBookBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, ConstraintLayout clIntro,
      AppCompatEditText etBookName, ChipGroup groupTags,
      SettingEditItem itemAuthorName, SettingItem itemEndChapter,
      SettingEditItem itemIsbn, SettingItem itemProgressType,
      SettingEditItem itemPublisher, SettingItem itemStartChapter,
      SettingItem itemTotalProgress, SettingEditItem itemTranslatorName,
      SettingItem itemWordCount, AppCompatImageView ivBack,
      AppCompatImageView ivCover, AppCompatTextView ivSave,
      RecyclerView rvChapters, LinearLayout toolbar,
      AppCompatTextView tvChapter, AppCompatTextView tvIntro,
      AppCompatTextView tvIntroTitle, AppCompatTextView tvTags) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clIntro = clIntro;
    this.etBookName = etBookName;
    this.groupTags = groupTags;
    this.itemAuthorName = itemAuthorName;
    this.itemEndChapter = itemEndChapter;
    this.itemIsbn = itemIsbn;
    this.itemProgressType = itemProgressType;
    this.itemPublisher = itemPublisher;
    this.itemStartChapter = itemStartChapter;
    this.itemTotalProgress = itemTotalProgress;
    this.itemTranslatorName = itemTranslatorName;
    this.itemWordCount = itemWordCount;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivSave = ivSave;
    this.rvChapters = rvChapters;
    this.toolbar = toolbar;
    this.tvChapter = tvChapter;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvTags = tvTags;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater creates no layout parameters from the root's own layout
   * attributes until the root is added to a parent elsewhere.
   */
  public static FragmentAddLinkBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout parameters but never attaches the root itself. Attaching,
   * when requested, is done by parent.addView, which needs a non-null parent.
   */
  public static FragmentAddLinkBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_link_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works as a chain of 22 lookups inside a labeled block. Each null result breaks out past the
   * return statement, so construction happens only when the chain completes.
   */
  public static FragmentAddLinkBookBinding bind(View rootView) {
    // Holds the ID most recently looked up. After a break it is the one that failed, and it is
    // read outside the block.
    int id;
    // The label is a block, not a loop: break missingId skips straight to the error path below,
    // and a normal finish leaves through the return inside the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_intro;
      ConstraintLayout clIntro = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.et_book_name;
      AppCompatEditText etBookName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.group_tags;
      ChipGroup groupTags = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (groupTags == null) {
        break missingId;
      }

      id = R.id.item_author_name;
      SettingEditItem itemAuthorName = (SettingEditItem) ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorName == null) {
        break missingId;
      }

      id = R.id.item_end_chapter;
      SettingItem itemEndChapter = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemEndChapter == null) {
        break missingId;
      }

      id = R.id.item_isbn;
      SettingEditItem itemIsbn = (SettingEditItem) ViewBindings.findChildViewById(rootView, id);
      if (itemIsbn == null) {
        break missingId;
      }

      id = R.id.item_progress_type;
      SettingItem itemProgressType = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemProgressType == null) {
        break missingId;
      }

      id = R.id.item_publisher;
      SettingEditItem itemPublisher = (SettingEditItem) ViewBindings.findChildViewById(rootView, id);
      if (itemPublisher == null) {
        break missingId;
      }

      id = R.id.item_start_chapter;
      SettingItem itemStartChapter = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemStartChapter == null) {
        break missingId;
      }

      id = R.id.item_total_progress;
      SettingItem itemTotalProgress = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemTotalProgress == null) {
        break missingId;
      }

      id = R.id.item_translator_name;
      SettingEditItem itemTranslatorName = (SettingEditItem) ViewBindings.findChildViewById(rootView, id);
      if (itemTranslatorName == null) {
        break missingId;
      }

      id = R.id.item_word_count;
      SettingItem itemWordCount = (SettingItem) ViewBindings.findChildViewById(rootView, id);
      if (itemWordCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatTextView ivSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rv_chapters;
      RecyclerView rvChapters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChapters == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      AppCompatTextView tvChapter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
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

      id = R.id.tv_tags;
      AppCompatTextView tvTags = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // This is the only place rootView is cast to CoordinatorLayout; a root of another type fails
      // here, after all lookups have succeeded.
      return new FragmentAddLinkBookBinding((CoordinatorLayout) rootView, appBar, clIntro,
          etBookName, groupTags, itemAuthorName, itemEndChapter, itemIsbn, itemProgressType,
          itemPublisher, itemStartChapter, itemTotalProgress, itemTranslatorName, itemWordCount,
          ivBack, ivCover, ivSave, rvChapters, toolbar, tvChapter, tvIntro, tvIntroTitle, tvTags);
    }
    // getResourceName converts the numeric ID into its full resource name for the message. For
    // example, a layout with app_bar present but no cl_intro reports cl_intro and checks nothing
    // further.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
