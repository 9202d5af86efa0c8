/*
 * Orders ReadingBook items by position, passing both positions to ComparableUtils.compareNullable
 * in argument order; a non-ReadingBook argument throws ClassCastException.
 */
package com.valdelor.panda.shared.viewmodel.main.panda;

import com.valdelor.panda.shared.domain.book.ReadingBook;

import compare.ComparableUtils;

import java.util.Comparator;

public final class ReadingBookPositionComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparableUtils.compareNullable(((ReadingBook) t1).getPosition(), ((ReadingBook) t2).getPosition());
    }
}
