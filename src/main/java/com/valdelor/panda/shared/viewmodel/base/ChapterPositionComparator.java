/*
 * Orders SelectableNoteInfo items by the position of their chapter.
 * ComparableUtils.compareNullable decides where null positions sort.
 */
package com.valdelor.panda.shared.viewmodel.base;

import com.valdelor.panda.shared.domain.chapter.Chapter;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import compare.ComparableUtils;

import java.util.Comparator;

public final class ChapterPositionComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      SelectableNoteInfo firstInfo = (SelectableNoteInfo)first;
      // An item with no chapter gets a null position, the same as a chapter whose position is
      // null. For the second item this comes from this initial null.
      Integer secondPosition = null;
      Chapter chapter = firstInfo.getChapter();
      Integer firstPosition;
      if (chapter != null) {
         firstPosition = chapter.getPosition();
      } else {
         firstPosition = null;
      }

      SelectableNoteInfo secondInfo = (SelectableNoteInfo)second;
      chapter = secondInfo.getChapter();
      if (chapter != null) {
         secondPosition = chapter.getPosition();
      }

      // For example, positions 2 and 5 compare as 2 before 5.
      return ComparableUtils.compareNullable(firstPosition, secondPosition);
   }
}
