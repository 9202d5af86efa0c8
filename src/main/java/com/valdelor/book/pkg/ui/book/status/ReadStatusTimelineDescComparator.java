/*
 * Sorts ReadStatus by getTimeline in descending order; swapping the arguments puts the latest
 * first and null timelines last.
 */
package com.valdelor.book.pkg.ui.book.status;

import com.valdelor.panda.shared.domain.status.ReadStatus;

import java.util.Comparator;

public final class ReadStatusTimelineDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ReadStatus) second).getTimeline(), ((ReadStatus) first).getTimeline());
    }
}
