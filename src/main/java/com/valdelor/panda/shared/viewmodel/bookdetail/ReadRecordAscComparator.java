/*
 * Sorts ReadRecord items by timeline in ascending order. Null timelines are placed by
 * ComparableUtils.compareNullable.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail;

import com.valdelor.panda.shared.domain.reading.ReadRecord;

import compare.ComparableUtils;

import java.util.Comparator;

public final class ReadRecordAscComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparableUtils.compareNullable(((ReadRecord)first).getTimeline(), ((ReadRecord)second).getTimeline());
   }
}
