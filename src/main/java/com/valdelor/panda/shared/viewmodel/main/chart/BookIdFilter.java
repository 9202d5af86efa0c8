/*
 * Predicate that keeps books whose id appears in a given list, returning a Boolean for use as a
 * filter.
 */
package com.valdelor.panda.shared.viewmodel.main.chart;

import kotlin.jvm.functions.Function1;

import com.valdelor.panda.shared.domain.book.Book;

import java.util.ArrayList;

public final class BookIdFilter implements Function1 {
    public final ArrayList bookIds;

    public BookIdFilter(ArrayList bookIds) {
        this.bookIds = bookIds;
    }

    @Override
    public final Object invoke(Object p1) {
        Book book = (Book) p1;
        String id = book.getId();
        // ArrayList.contains scans linearly using equals.
        return this.bookIds.contains(id);
    }
}
