/*
 * Turns each message from the preference model into popup visibility: a true first value shows a
 * popup on the current activity, and false dismisses it.
 */
package com.valdelor.book.pkg.app

import app.util4.dismissPopup
import app.util4.showPopupOnCurrentActivity
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BookApplication.collectMessagePopups() {
    preferenceModel.value.messageStateFlow.collectLatest {
        LogUtils.d("onCreate loading: $it")
        if (it.first) showPopupOnCurrentActivity() else dismissPopup()
    }
}
