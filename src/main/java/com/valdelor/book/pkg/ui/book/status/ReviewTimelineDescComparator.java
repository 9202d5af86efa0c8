/*
 * Sorts Review objects newest timeline first; the swapped arguments to compareValues also push
 * null timelines to the end.
 */
package com.valdelor.book.pkg.ui.book.status;

import com.valdelor.panda.shared.domain.review.Review;

import java.util.Comparator;

public final class ReviewTimelineDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Review) second).getTimeline(), ((Review) first).getTimeline());
    }
}
