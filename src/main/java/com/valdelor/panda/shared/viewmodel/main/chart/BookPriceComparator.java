/*
 * Compares books by price with the arguments swapped, so the result is the reverse of
 * compareNullable's order.
 */
package com.valdelor.panda.shared.viewmodel.main.chart;

import com.valdelor.panda.shared.domain.book.Book;

import compare.ComparableUtils;

import java.util.Comparator;

public final class BookPriceComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Casts fail for non-Book arguments.
        Book a1 = (Book) t1;
        Book a2 = (Book) t2;
        return ComparableUtils.compareNullable(a2.getPrice(), a1.getPrice());
    }
}
