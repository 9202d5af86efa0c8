/*
 * Orders book-tag relations by ascending position, so each tag lists its books in stored order.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.domain.rel.BookTagRel

internal class BookTagPositionComparator : Comparator<BookTagRel> {

    override fun compare(o1: BookTagRel, o2: BookTagRel): Int {
        return compareValues(o1.position, o2.position)
    }
}
