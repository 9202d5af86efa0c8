/*
 * Orders SelectableBook items by the key that BookShelfListPageKt.toSortKey derives from each
 * book's name. Kotlin compareValues places null keys before non-null ones.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.panda.shared.platform.book.SelectableBook;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BookNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(BookShelfListPageKt.toSortKey(((SelectableBook) obj).getBook().getName()), BookShelfListPageKt.toSortKey(((SelectableBook) obj2).getBook().getName()));
    }
}
