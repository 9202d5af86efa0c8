/*
 * Orders AuthorWithBooks entries by author through ComparableUtils.compareNullable in argument
 * order; an argument of any other type throws ClassCastException.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import com.valdelor.panda.shared.domain.book.AuthorWithBooks;

import compare.ComparableUtils;

import java.util.Comparator;

public final class AuthorWithBooksComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparableUtils.compareNullable(((AuthorWithBooks) t1).getAuthor(), ((AuthorWithBooks) t2).getAuthor());
    }
}
