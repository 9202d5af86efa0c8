/*
 * Orders TimelineTimeRange items by startTime in descending order, because the arguments are
 * swapped. compareNullable decides where null start times fall.
 */
package com.valdelor.book.pkg.ui.share.book;

import java.util.Comparator;

import compare.ComparableUtils;

public final class ShareBookOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparableUtils.compareNullable(((TimelineTimeRange) t2).startTime, ((TimelineTimeRange) t).startTime);
    }
}
