/*
 * Sorts ReadRecord items by timeline in descending order. The arguments are passed to
 * ComparableUtils.compareNullable in swapped order.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail;

import com.valdelor.panda.shared.domain.reading.ReadRecord;

import compare.ComparableUtils;

import java.util.Comparator;

public final class ReadRecordDescComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparableUtils.compareNullable(((ReadRecord)second).getTimeline(), ((ReadRecord)first).getTimeline());
   }
}
