/*
 * Compares Review objects by getTimeline in ascending order via Kotlin compareValues, so null
 * timelines sort before non-null ones.
 */
package com.valdelor.book.pkg.ui.book.status;

import com.valdelor.panda.shared.domain.review.Review;

import java.util.Comparator;

public final class ReviewTimelineAscComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Review) first).getTimeline(), ((Review) second).getTimeline());
    }
}
