/*
 * Orders book-tag relations by ascending position, for sorting a tag's books into display order.
 */
package com.valdelor.panda.shared.viewmodel.books

import com.valdelor.panda.shared.domain.rel.BookTagRel

internal class BookTagRelPositionComparator : Comparator<BookTagRel> {
    override fun compare(o1: BookTagRel, o2: BookTagRel): Int {
        return compareValues(o1.position, o2.position)
    }
}
