/*
 * Holds direct references to the views of the fragment_book_info layout, so callers reach the name
 * field, cover image, tag group, toolbar, intro block and the many SettingItem rows without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated view to bind, and both paths end in bind. bind looks up each
 * required id in a fixed order and builds the instance only when every lookup succeeds. Otherwise
 * it throws, naming the first id it could not find. Once built, every field is final and stays
 * fixed for the life of the instance.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.options.settings.SettingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; each public field points at one
 * view inside the tree returned by getRoot.
 */
public final class FragmentBookInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final AppCompatEditText etBookName;

  @NonNull
  public final ChipGroup groupTags;

  /**
   * The sixteen SettingItem fields from here to itemWordCount share one custom row type, and bind
   * looks up each of them under its own id.
   */
  @NonNull
  public final SettingItem itemAuthorName;

  @NonNull
  public final SettingItem itemCheckChapter;

  @NonNull
  public final SettingItem itemCurrentProgress;

  @NonNull
  public final SettingItem itemEndChapter;

  @NonNull
  public final SettingItem itemIsbn;

  @NonNull
  public final SettingItem itemPrice;

  @NonNull
  public final SettingItem itemProgressType;

  @NonNull
  public final SettingItem itemPublicDate;

  @NonNull
  public final SettingItem itemPublisher;

  @NonNull
  public final SettingItem itemStartChapter;

  @NonNull
  public final SettingItem itemTotalProgress;

  @NonNull
  public final SettingItem itemTranslatorName;

  @NonNull
  public final SettingItem itemUpdateBookInfo;

  @NonNull
  public final SettingItem itemUpdateBookSource;

  @NonNull
  public final SettingItem itemUpdateChapter;

  @NonNull
  public final SettingItem itemWordCount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Typed AppCompatTextView, so the view with id iv_save must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivSave;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvEditCoverHint;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvIntroTitle;

  /**
   * Typed AppCompatImageView, so the view with id tv_tags must be an image view of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView tvTags;

  /**
   * Only stores the references handed in by bind and does no checks of its own, so the non-null
   * promise on each field rests on bind's lookups.
   */
  private FragmentBookInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIntro, @NonNull AppCompatEditText etBookName,
      @NonNull ChipGroup groupTags, @NonNull SettingItem itemAuthorName,
      @NonNull SettingItem itemCheckChapter, @NonNull SettingItem itemCurrentProgress,
      @NonNull SettingItem itemEndChapter, @NonNull SettingItem itemIsbn,
      @NonNull SettingItem itemPrice, @NonNull SettingItem itemProgressType,
      @NonNull SettingItem itemPublicDate, @NonNull SettingItem itemPublisher,
      @NonNull SettingItem itemStartChapter, @NonNull SettingItem itemTotalProgress,
      @NonNull SettingItem itemTranslatorName, @NonNull SettingItem itemUpdateBookInfo,
      @NonNull SettingItem itemUpdateBookSource, @NonNull SettingItem itemUpdateChapter,
      @NonNull SettingItem itemWordCount, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView ivSave,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView tvEditCoverHint,
      @NonNull AppCompatTextView tvIntro, @NonNull AppCompatTextView tvIntroTitle,
      @NonNull AppCompatImageView tvTags) {
    this.rootView = rootView;
    this.clIntro = clIntro;
    this.etBookName = etBookName;
    this.groupTags = groupTags;
    this.itemAuthorName = itemAuthorName;
    this.itemCheckChapter = itemCheckChapter;
    this.itemCurrentProgress = itemCurrentProgress;
    this.itemEndChapter = itemEndChapter;
    this.itemIsbn = itemIsbn;
    this.itemPrice = itemPrice;
    this.itemProgressType = itemProgressType;
    this.itemPublicDate = itemPublicDate;
    this.itemPublisher = itemPublisher;
    this.itemStartChapter = itemStartChapter;
    this.itemTotalProgress = itemTotalProgress;
    this.itemTranslatorName = itemTranslatorName;
    this.itemUpdateBookInfo = itemUpdateBookInfo;
    this.itemUpdateBookSource = itemUpdateBookSource;
    this.itemUpdateChapter = itemUpdateChapter;
    this.itemWordCount = itemWordCount;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivSave = ivSave;
    this.toolbar = toolbar;
    this.tvEditCoverHint = tvEditCoverHint;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvTags = tvTags;
  }

  /**
   * Returns the root stored at construction, the same instance on every call, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches the view itself if needed.
   */
  @NonNull
  public static FragmentBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without attaching it, which leaves the attach step to the check below.
    View root = inflater.inflate(R.layout.fragment_book_info, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing id, the view has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree the caller already holds, not only one inflated here; rootView must be a
   * ConstraintLayout that contains every id listed below.
   */
  @NonNull
  public static FragmentBookInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first view not found
    // and later views are never looked up; for example, if item_isbn is absent, cl_intro through
    // item_end_chapter are found, id holds R.id.item_isbn, and only item_isbn is reported even if
    // later ids are also missing.
    missingId: {
      id = R.id.cl_intro;
      ConstraintLayout clIntro = ViewBindings.findChildViewById(rootView, id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.et_book_name;
      AppCompatEditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.group_tags;
      ChipGroup groupTags = ViewBindings.findChildViewById(rootView, id);
      if (groupTags == null) {
        break missingId;
      }

      id = R.id.item_author_name;
      SettingItem itemAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorName == null) {
        break missingId;
      }

      id = R.id.item_check_chapter;
      SettingItem itemCheckChapter = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckChapter == null) {
        break missingId;
      }

      id = R.id.item_current_progress;
      SettingItem itemCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentProgress == null) {
        break missingId;
      }

      id = R.id.item_end_chapter;
      SettingItem itemEndChapter = ViewBindings.findChildViewById(rootView, id);
      if (itemEndChapter == null) {
        break missingId;
      }

      id = R.id.item_isbn;
      SettingItem itemIsbn = ViewBindings.findChildViewById(rootView, id);
      if (itemIsbn == null) {
        break missingId;
      }

      id = R.id.item_price;
      SettingItem itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_progress_type;
      SettingItem itemProgressType = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressType == null) {
        break missingId;
      }

      id = R.id.item_public_date;
      SettingItem itemPublicDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicDate == null) {
        break missingId;
      }

      id = R.id.item_publisher;
      SettingItem itemPublisher = ViewBindings.findChildViewById(rootView, id);
      if (itemPublisher == null) {
        break missingId;
      }

      id = R.id.item_start_chapter;
      SettingItem itemStartChapter = ViewBindings.findChildViewById(rootView, id);
      if (itemStartChapter == null) {
        break missingId;
      }

      id = R.id.item_total_progress;
      SettingItem itemTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalProgress == null) {
        break missingId;
      }

      id = R.id.item_translator_name;
      SettingItem itemTranslatorName = ViewBindings.findChildViewById(rootView, id);
      if (itemTranslatorName == null) {
        break missingId;
      }

      id = R.id.item_update_book_info;
      SettingItem itemUpdateBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateBookInfo == null) {
        break missingId;
      }

      id = R.id.item_update_book_source;
      SettingItem itemUpdateBookSource = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateBookSource == null) {
        break missingId;
      }

      id = R.id.item_update_chapter;
      SettingItem itemUpdateChapter = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateChapter == null) {
        break missingId;
      }

      id = R.id.item_word_count;
      SettingItem itemWordCount = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_save;
      AppCompatTextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_cover_hint;
      AppCompatTextView tvEditCoverHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCoverHint == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      AppCompatTextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      AppCompatImageView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; if the root is not a
      // ConstraintLayout, the cast here throws ClassCastException instead of the missing-view
      // error.
      return new FragmentBookInfoBinding((ConstraintLayout) rootView, clIntro, etBookName,
          groupTags, itemAuthorName, itemCheckChapter, itemCurrentProgress, itemEndChapter,
          itemIsbn, itemPrice, itemProgressType, itemPublicDate, itemPublisher, itemStartChapter,
          itemTotalProgress, itemTranslatorName, itemUpdateBookInfo, itemUpdateBookSource,
          itemUpdateChapter, itemWordCount, ivBack, ivCover, ivSave, toolbar, tvEditCoverHint,
          tvIntro, tvIntroTitle, tvTags);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/item_isbn, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout lacking a required view fails at once instead of later,
    // when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
