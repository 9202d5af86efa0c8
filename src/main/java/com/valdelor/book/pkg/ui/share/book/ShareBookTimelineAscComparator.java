/*
 * Sorts TimelineProvider items by getTimeline() in ascending order, with nulls placed by
 * compareNullable. The descending variant differs only in swapping the two arguments.
 */
package com.valdelor.book.pkg.ui.share.book;

import java.util.Comparator;

import compare.ComparableUtils;

import sync.config.TimelineProvider;

public final class ShareBookTimelineAscComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparableUtils.compareNullable(((TimelineProvider) t).getTimeline(), ((TimelineProvider) t2).getTimeline());
    }
}
