/*
 * Sorts installed apps by the sort key built from each app's name, so the picker lists them in
 * label order.
 */
package com.valdelor.book.pkg.ui.reading.app

import com.blankj.utilcode.util.AppUtils
import com.valdelor.book.pkg.ui.main.shelf.books.toSortKey

internal class AppLabelComparator : Comparator<AppUtils.AppInfo> {
    override fun compare(o1: AppUtils.AppInfo, o2: AppUtils.AppInfo): Int {
        return compareValues(
            toSortKey(o1.name),
            toSortKey(o2.name),
        )
    }
}
