/*
 * Compares books with read durations by total read duration, passing the second item's duration
 * first so the order is the reverse of compareNullable's.
 */
package com.valdelor.panda.shared.viewmodel.main.chart;

import com.valdelor.panda.shared.domain.book.BookWithReadDuration;

import compare.ComparableUtils;

import java.util.Comparator;

public final class BookReadDurationComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        BookWithReadDuration a1 = (BookWithReadDuration) t1;
        BookWithReadDuration a2 = (BookWithReadDuration) t2;
        return ComparableUtils.compareNullable(a2.getTotalReadDuration(), a1.getTotalReadDuration());
    }
}
