/*
 * Orders Book objects by creation time, passing the second book's time first so the result is the
 * reverse of what compareNullable gives in argument order.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf;

import com.valdelor.panda.shared.domain.book.Book;

import compare.ComparableUtils;

import java.util.Comparator;

public final class BookCreateTimeComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparableUtils.compareNullable(((Book) t2).getCreateTime(), ((Book) t1).getCreateTime());
    }
}
