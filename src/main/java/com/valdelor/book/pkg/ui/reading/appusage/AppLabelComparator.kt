package com.valdelor.book.pkg.ui.reading.appusage

import com.blankj.utilcode.util.AppUtils.AppInfo
import com.valdelor.book.pkg.ui.main.shelf.books.toSortKey

// Orders apps by the sort key derived from their label.
internal class AppLabelComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        // Sort keys are recomputed on every comparison rather than once per app.
        return compareValues(toSortKey(o1.name), toSortKey(o2.name))
    }
}
