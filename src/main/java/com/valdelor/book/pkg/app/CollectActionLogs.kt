package com.valdelor.book.pkg.app

import com.blankj.utilcode.util.y_2
import kotlinx.coroutines.flow.collectLatest
import util.helper.BuglyHelper

internal suspend fun BookApplication.collectActionLogs() {
    // collectLatest: a newer action cancels logging still in progress.
    preferenceModel.value.actionStateFlow.collectLatest {
        BuglyHelper.logWithTag(it)
        y_2.g(19, y_2.d.a(), it)
    }
}
