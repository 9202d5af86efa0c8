/*
 * Binds the fragment_note_detail page: a top bar, book name, chapter, page, note, thought and
 * question sections, a tag list placed against a barrier, a bottom bar, and icons for back,
 * collect, delete, share and others. inflate builds the tree and passes it to bind. bind resolves
 * every field except clBackground by id, in declaration order, and takes the root itself for
 * clBackground. It constructs the binding only after all 28 lookups succeed; the first missing id
 * ends bind with an exception carrying its resource name. After that the fields never change, and
 * getRoot and clBackground point at the same ConstraintLayout.
 */
package com.valdelor.book.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelor.book.pkg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is found by id like the other children, so barrier_tags is as
   * required as any visible view.
   */
  public final Barrier barrierTags;

  /**
   * Not looked up by id; bind assigns the root itself, so this equals rootView.
   */
  public final ConstraintLayout clBackground;

  public final ConstraintLayout clBottomBar;

  public final ConstraintLayout clNote;

  public final ConstraintLayout clQuestion;

  public final ConstraintLayout clThought;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivBook;

  public final AppCompatImageView ivChapter;

  public final AppCompatImageView ivCollect;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivPage;

  public final AppCompatImageView ivTag;

  /**
   * The cast in bind requires a LinearLayout under ll_top_bar.
   */
  public final LinearLayout llTopBar;

  public final RecyclerView rvTags;

  /**
   * Held as a plain TextView, so any TextView subclass passes its cast, unlike the fields typed
   * AppCompatTextView.
   */
  public final TextView tvBookName;

  public final AppCompatTextView tvChapter;

  /**
   * Cast to AppCompatImageView, like tvNoteIcon, tvPageIcon, tvTagIcon, tvThoughtIcon and tvShare,
   * so the views under these ids must be image views.
   */
  public final AppCompatImageView tvChapterIcon;

  public final AppCompatTextView tvNote;

  public final AppCompatImageView tvNoteIcon;

  public final AppCompatTextView tvPage;

  public final AppCompatImageView tvPageIcon;

  public final AppCompatTextView tvQuestion;

  /**
   * The one icon field held as AppCompatTextView, so the view under tv_question_icon must be a
   * text view, unlike the other icon ids.
   */
  public final AppCompatTextView tvQuestionIcon;

  public final AppCompatImageView tvShare;

  public final AppCompatImageView tvTagIcon;

  public final AppCompatTextView tvThought;

  public final AppCompatImageView tvThoughtIcon;

  /**
   * Held as a plain View, so the class of the divider is not checked.
   */
  public final View vBottomDivider;

  /**
   * Parameters follow the field declaration order. Many neighbouring parameters share a type, so
   * bind must pass its arguments in exactly this order; a swap would still compile and store the
   * wrong view.
   */
  private FragmentNoteDetailBinding(ConstraintLayout rootView,
      Barrier barrierTags, ConstraintLayout clBackground,
      ConstraintLayout clBottomBar, ConstraintLayout clNote,
      ConstraintLayout clQuestion, ConstraintLayout clThought,
      AppCompatImageView ivBack, AppCompatImageView ivBook,
      AppCompatImageView ivChapter, AppCompatImageView ivCollect,
      AppCompatImageView ivDelete, AppCompatImageView ivPage,
      AppCompatImageView ivTag, LinearLayout llTopBar,
      RecyclerView rvTags, TextView tvBookName,
      AppCompatTextView tvChapter, AppCompatImageView tvChapterIcon,
      AppCompatTextView tvNote, AppCompatImageView tvNoteIcon,
      AppCompatTextView tvPage, AppCompatImageView tvPageIcon,
      AppCompatTextView tvQuestion, AppCompatTextView tvQuestionIcon,
      AppCompatImageView tvShare, AppCompatImageView tvTagIcon,
      AppCompatTextView tvThought, AppCompatImageView tvThoughtIcon,
      View vBottomDivider) {
    this.rootView = rootView;
    this.barrierTags = barrierTags;
    this.clBackground = clBackground;
    this.clBottomBar = clBottomBar;
    this.clNote = clNote;
    this.clQuestion = clQuestion;
    this.clThought = clThought;
    this.ivBack = ivBack;
    this.ivBook = ivBook;
    this.ivChapter = ivChapter;
    this.ivCollect = ivCollect;
    this.ivDelete = ivDelete;
    this.ivPage = ivPage;
    this.ivTag = ivTag;
    this.llTopBar = llTopBar;
    this.rvTags = rvTags;
    this.tvBookName = tvBookName;
    this.tvChapter = tvChapter;
    this.tvChapterIcon = tvChapterIcon;
    this.tvNote = tvNote;
    this.tvNoteIcon = tvNoteIcon;
    this.tvPage = tvPage;
    this.tvPageIcon = tvPageIcon;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIcon = tvQuestionIcon;
    this.tvShare = tvShare;
    this.tvTagIcon = tvTagIcon;
    this.tvThought = tvThought;
    this.tvThoughtIcon = tvThoughtIcon;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNoteDetailBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentNoteDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true calls addView on it, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoteDetailBinding bind(View rootView) {
    int id;
    // id is reassigned before every search, so each break leaves it naming the lookup that
    // returned null.
    missingId: {
      // barrier_tags is checked first, so a layout missing it, together with any later ids,
      // reports barrier_tags.
      id = R.id.barrier_tags;
      Barrier barrierTags = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTags == null) {
        break missingId;
      }

      // The root layout itself serves as the background
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // The root needs no lookup and cannot be missing, so the id chain resumes here with the
      // first child after barrier_tags.
      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.cl_note;
      ConstraintLayout clNote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.cl_thought;
      ConstraintLayout clThought = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThought == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book;
      AppCompatImageView ivBook = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      AppCompatImageView ivChapter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_page;
      AppCompatImageView ivPage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      // The lookup accepts any TextView here, but the AppCompatTextView casts below reject a plain
      // TextView.
      id = R.id.tv_book_name;
      TextView tvBookName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      AppCompatTextView tvChapter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_chapter_icon;
      AppCompatImageView tvChapterIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapterIcon == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_icon;
      AppCompatImageView tvNoteIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteIcon == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_page_icon;
      AppCompatImageView tvPageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageIcon == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_icon;
      // The cast here is AppCompatTextView, unlike the image casts for the other icon ids; an
      // image view under this id throws ClassCastException.
      AppCompatTextView tvQuestionIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIcon == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatImageView tvShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag_icon;
      AppCompatImageView tvTagIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagIcon == null) {
        break missingId;
      }

      id = R.id.tv_thought;
      AppCompatTextView tvThought = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThought == null) {
        break missingId;
      }

      id = R.id.tv_thought_icon;
      AppCompatImageView tvThoughtIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvThoughtIcon == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      // No cast follows, so only the presence of v_bottom_divider is checked.
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // clBackground is passed as the root and again as the background field; the remaining
      // arguments follow the constructor's parameter order one for one.
      return new FragmentNoteDetailBinding(clBackground, barrierTags, clBackground,
          clBottomBar, clNote, clQuestion, clThought, ivBack, ivBook, ivChapter, ivCollect, ivDelete,
          ivPage, ivTag, llTopBar, rvTags, tvBookName, tvChapter, tvChapterIcon, tvNote, tvNoteIcon,
          tvPage, tvPageIcon, tvQuestion, tvQuestionIcon, tvShare, tvTagIcon, tvThought,
          tvThoughtIcon, vBottomDivider);
    }
    // Reached only by a break. For example, if only tv_share is missing, every earlier lookup
    // succeeds and the message ends with the resource name for tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
