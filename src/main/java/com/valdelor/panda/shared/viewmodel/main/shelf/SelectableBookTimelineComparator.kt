/*
 * Orders selectable books by descending read-status timeline, and treats a missing status or
 * timeline as zero.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.platform.book.SelectableBook

internal class SelectableBookTimelineComparator : Comparator<SelectableBook> {

    override fun compare(o1: SelectableBook, o2: SelectableBook): Int {
        // time1 reads o2, which reverses the comparison.
        val time1 = o2.readStatus?.timeline?: 0L
        val time2 = o1.readStatus?.timeline?: 0L
        return compareValues(time1, time2)
    }
}
