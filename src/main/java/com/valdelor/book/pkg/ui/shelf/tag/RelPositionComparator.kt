/*
 * Orders book-tag relations by ascending position, and both arguments must be non-null.
 */
package com.valdelor.book.pkg.ui.shelf.tag

import com.valdelor.book.pkg.domain.rel.BookTagRel

internal class RelPositionComparator: Comparator<BookTagRel> {
    override fun compare(lhs: BookTagRel?, rhs: BookTagRel?): Int {
        return (lhs!!.position).compareTo(rhs!!.position)
    }
}
