package com.valdelor.book.pkg.ui.reading.appusage

import com.blankj.utilcode.util.AppUtils.AppInfo
import sorting.SortKeys

// Orders apps by the sort key derived from their label.
internal class AppLabelComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
        // Sort keys are recomputed on every comparison rather than once per app.
        return compareValues(SortKeys.sortKey(o1.name), SortKeys.sortKey(o2.name))
    }
}
