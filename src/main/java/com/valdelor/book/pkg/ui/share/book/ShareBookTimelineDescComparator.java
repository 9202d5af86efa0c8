/*
 * Sorts TimelineProvider items by getTimeline() in descending order by swapping the arguments.
 * compareNullable still decides where nulls land.
 */
package com.valdelor.book.pkg.ui.share.book;

import java.util.Comparator;

import compare.ComparableUtils;

import sync.config.TimelineProvider;

public final class ShareBookTimelineDescComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparableUtils.compareNullable(((TimelineProvider) t2).getTimeline(), ((TimelineProvider) t).getTimeline());
    }
}
