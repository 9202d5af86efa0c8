/*
 * Orders book list rels by ascending position; it is used to re-sort rels after new books are
 * appended.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.domain.rel.BookListRel

internal class PositionComparator : Comparator<BookListRel> {
    override fun compare(o1: BookListRel, o2: BookListRel): Int {
        return compareValues(o1.position, o2.position)
    }
}
