/*
 * Sorts ReadStatus objects by getTimeline in ascending order using Kotlin compareValues, which
 * puts null timelines before any non-null timeline.
 */
package com.valdelor.book.pkg.ui.book.status;

import com.valdelor.panda.shared.domain.status.ReadStatus;

import java.util.Comparator;

public final class ReadStatusTimelineAscComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ReadStatus) first).getTimeline(), ((ReadStatus) second).getTimeline());
    }
}
