/*
 * Sends each action message emitted by the preference model to BuglyHelper and to LogUtils under
 * the global tag.
 */
package com.valdelor.book.pkg.app

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.collectLatest
import util.helper.BuglyHelper

internal suspend fun BookApplication.collectActionLogs() {
    preferenceModel.value.actionStateFlow.collectLatest {
        BuglyHelper.logWithTag(it)
        LogUtils.log(19, LogUtils.getConfig().getGlobalTag(), it)
    }
}
