/*
 * Loads the sheet's app list on the IO dispatcher and brackets the work with a Compose loading
 * flag.
 */
package com.valdelor.book.pkg.ui.reading.app

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun readAppSelectSheetLoad(
    loading: MutableState<Boolean>,
    apps: MutableState<List<AppUtils.AppInfo>?>,
) {
    loading.value = true
    // apps is written only after the IO work returns. If it throws, the exception propagates
    // before loading is reset.
    apps.value = withContext(Dispatchers.IO) { readAppSelectSheetApps() }
    loading.value = false
}
