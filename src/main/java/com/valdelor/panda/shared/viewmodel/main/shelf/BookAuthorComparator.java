/*
 * Orders Book objects by author through ComparableUtils.compareNullable in argument order; a
 * non-Book argument throws ClassCastException.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import com.valdelor.panda.shared.domain.book.Book;

import compare.ComparableUtils;

import java.util.Comparator;

public final class BookAuthorComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparableUtils.compareNullable(((Book) t1).getAuthor(), ((Book) t2).getAuthor());
    }
}
