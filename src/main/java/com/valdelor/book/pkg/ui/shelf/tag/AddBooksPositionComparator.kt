/*
 * Orders book-tag relations by ascending position using compareValues, so both arguments must be
 * non-null.
 */
package com.valdelor.book.pkg.ui.shelf.tag

import com.valdelor.book.pkg.domain.rel.BookTagRel

internal class AddBooksPositionComparator: Comparator<BookTagRel> {
    override fun compare(lhs: BookTagRel?, rhs: BookTagRel?): Int {
        return compareValues(lhs!!.position, rhs!!.position)
    }
}
