/*
 * Reverses compareNullable's price order by passing the second book's price first; it behaves the
 * same as BookPriceComparator.
 */
package com.valdelor.panda.shared.viewmodel.main.chart;

import com.valdelor.panda.shared.domain.book.Book;

import compare.ComparableUtils;

import java.util.Comparator;

public final class BookPriceComparatorAlt implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        Book a1 = (Book) t1;
        Book a2 = (Book) t2;
        return ComparableUtils.compareNullable(a2.getPrice(), a1.getPrice());
    }
}
