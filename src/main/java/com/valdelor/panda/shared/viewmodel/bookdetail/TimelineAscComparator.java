/*
 * Sorts TimelineProvider items by timeline in ascending order. Nulls are handled by
 * ComparableUtils.compareNullable.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail;

import sync.config.TimelineProvider;

import compare.ComparableUtils;

import java.util.Comparator;

public final class TimelineAscComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparableUtils.compareNullable(((TimelineProvider)first).getTimeline(), ((TimelineProvider)second).getTimeline());
   }
}
