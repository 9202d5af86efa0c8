/*
 * Closes the tag selector. A non-zero kind first returns the ids of the selected tags as the
 * "tags" String array with RESULT_OK, while kind 0 finishes without setting a result.
 */
package com.valdelor.book.pkg.ui.tag.selector;

import android.app.Activity;
import android.content.Intent;

import com.valdelor.panda.shared.domain.tag.Tag;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class TagSelectorAction implements Function0 {
  public final int kind;
  public final TagSelectorActivity activity;

  public TagSelectorAction(TagSelectorActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    if (kind != 0) {
      int NO_POSITION = TagSelectorActivity.NO_POSITION;
      Intent data = this.activity.getIntent();
      ArrayList selectedTagList = this.activity.getViewModel().mSelectedTags;
      // The list is sized to the selection, and the ids keep the order of mSelectedTags. An empty
      // selection yields an empty array, not a missing extra.
      ArrayList tagNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedTagList, 10));
      Iterator it = selectedTagList.iterator();
      while (it.hasNext()) {
        tagNames.add(((Tag) it.next()).getId());
      }
      // The extra is put on the activity's own launch intent, which is then reused as the result
      // data.
      this.activity.setResult(Activity.RESULT_OK, data.putExtra("tags", (String[]) tagNames.toArray(new String[0])));
      this.activity.finish();
      return Unit.INSTANCE;
    } else {
      int NO_POSITION2 = TagSelectorActivity.NO_POSITION;
      this.activity.finish();
      return Unit.INSTANCE;
    }
  }
}
