/*
 * Compares books by word count in reverse of compareNullable's order, since the second book's
 * count is passed first.
 */
package com.valdelor.panda.shared.viewmodel.main.chart;

import com.valdelor.panda.shared.domain.book.Book;

import compare.ComparableUtils;

import java.util.Comparator;

public final class BookWordCountComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        Book a1 = (Book) t1;
        Book a2 = (Book) t2;
        return ComparableUtils.compareNullable(a2.getWordCount(), a1.getWordCount());
    }
}
