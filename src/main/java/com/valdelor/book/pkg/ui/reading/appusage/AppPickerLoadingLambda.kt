/*
 * Fills Compose state with a picker list built off the main thread, keeping the loading flag
 * raised while the installed-app query runs.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.AppUtils.AppInfo
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads installed non-system apps that are not already tracked, sorted by label.
internal suspend fun loadAppPicker(loading: MutableState<Boolean>, existingPackages: Set<String>, apps: MutableState<List<AppInfo>>) {
    loading.value = true
    // Querying, filtering and sorting all run on the IO dispatcher, and only the finished list is
    // assigned, so observers never see a partial result.
    apps.value = withContext(Dispatchers.IO) {
        AppUtils.getAppsInfo()
            .filter { !it.isSystem && it.packageName !in existingPackages }
            .sortedWith(AppLabelComparator())
    }
    loading.value = false
}
