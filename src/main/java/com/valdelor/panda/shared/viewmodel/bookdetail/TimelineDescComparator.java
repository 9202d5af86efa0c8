/*
 * Sorts TimelineProvider items by timeline in descending order by comparing the second item's
 * timeline against the first's.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail;

import sync.config.TimelineProvider;

import compare.ComparableUtils;

import java.util.Comparator;

public final class TimelineDescComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparableUtils.compareNullable(((TimelineProvider)second).getTimeline(), ((TimelineProvider)first).getTimeline());
   }
}
