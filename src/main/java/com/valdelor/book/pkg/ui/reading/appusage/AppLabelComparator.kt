package com.valdelor.book.pkg.ui.reading.appusage

import com.blankj.utilcode.util.e_2
import sorting.SortKeys

// Orders apps by the sort key derived from their label.
internal class AppLabelComparator : Comparator<e_2> {
    override fun compare(o1: e_2, o2: e_2): Int {
        // Sort keys are recomputed on every comparison rather than once per app.
        return compareValues(SortKeys.sortKey(o1.b), SortKeys.sortKey(o2.b))
    }
}
