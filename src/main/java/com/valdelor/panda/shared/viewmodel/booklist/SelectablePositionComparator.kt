/*
 * Orders selectable books by their rel position; compareValues treats a null position, meaning no
 * rel, as smaller, so such books come first.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.platform.book.SelectableBook

internal class SelectablePositionComparator : Comparator<SelectableBook> {
    override fun compare(o1: SelectableBook, o2: SelectableBook): Int {
        return compareValues(o1.bookListItem?.position, o2.bookListItem?.position)
    }
}
