package com.valdelor.book.pkg.ui.tag.selector;

import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A non-zero kind moves the tag into mSelectedTags. Kind 0 moves it back into mUnSelectedTags.
 */
public final class TagToggleAction implements Function0 {
  public final int kind;
  public final TagSelectorActivity activity;
  public final Tag tag;

  public TagToggleAction(TagSelectorActivity activity, Tag tag, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.tag = tag;
  }

  @Override
  public final Object invoke() {
    if (kind != 0) {
      int NO_POSITION = TagSelectorActivity.NO_POSITION;
      TagSelectorViewModel viewModel = this.activity.getViewModel();
      Tag tag = this.tag;
      viewModel.mSelectedTags.add(tag);
      viewModel.mUnSelectedTags.remove(tag);
      // publishTags runs only after both lists have changed, so it sees the finished move.
      viewModel.publishTags();
      return Unit.INSTANCE;
    } else {
      int NO_POSITION2 = TagSelectorActivity.NO_POSITION;
      TagSelectorViewModel viewModel2 = this.activity.getViewModel();
      Tag tag2 = this.tag;
      viewModel2.mUnSelectedTags.add(tag2);
      viewModel2.mSelectedTags.remove(tag2);
      viewModel2.publishTags();
      return Unit.INSTANCE;
    }
  }
}
