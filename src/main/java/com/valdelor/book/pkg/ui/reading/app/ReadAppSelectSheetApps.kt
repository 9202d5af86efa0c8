/*
 * Returns installed apps without system apps, sorted by AppLabelComparator, for the app selection
 * sheet.
 */
package com.valdelor.book.pkg.ui.reading.app

import com.blankj.utilcode.util.AppUtils

internal suspend fun readAppSelectSheetApps(): List<AppUtils.AppInfo> {
    return AppUtils.getAppsInfo()
        .filter { !it.isSystem }
        .sortedWith(AppLabelComparator())
}
