/*
 * Orders BookSourceWithBooks entries by the ordinal of their source enum, boxed as Integer for
 * compareNullable, so sources follow their enum declaration order.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import app.booksource.BookSourceWithBooks;

import compare.ComparableUtils;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparableUtils.compareNullable(Integer.valueOf(((BookSourceWithBooks) t1).getSource().ordinal()), Integer.valueOf(((BookSourceWithBooks) t2).getSource().ordinal()));
    }
}
