/*
 * Logs each event message from the preference model and shows it as a toast.
 */
package com.valdelor.book.pkg.app

import com.valdelor.book.pkg.extension.showToast
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BookApplication.collectEventToasts() {
    preferenceModel.value.eventStateFlow.collectLatest {
        LogUtils.d("onCreate toast: $it")
        showToast(it)
    }
}
