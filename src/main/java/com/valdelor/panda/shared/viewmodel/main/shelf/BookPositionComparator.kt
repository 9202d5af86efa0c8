/*
 * Sorts shelf items into ascending order of each wrapped book's position value, for use with
 * sortWith.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.platform.book.SelectableBook

class BookPositionComparator : Comparator<SelectableBook> {
    override fun compare(o1: SelectableBook, o2: SelectableBook): Int {
        return compareValues(o1.book.position, o2.book.position)
    }
}
