/*
 * Orders books by ascending position, which fixes the order books appear in the export.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.book.pkg.domain.book.Book

class BookPositionComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int {
        return o1.position.compareTo(o2.position)
    }
}
