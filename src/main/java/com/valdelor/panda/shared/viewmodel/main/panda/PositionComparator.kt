/*
 * Orders reading books by their position, ascending, using compareValues.
 */
package com.valdelor.panda.shared.viewmodel.main.panda

import com.valdelor.panda.shared.domain.book.ReadingBook

internal class PositionComparator : Comparator<ReadingBook> {
    override fun compare(o1: ReadingBook, o2: ReadingBook): Int {
        return compareValues(o1.position, o2.position)
    }
}
