package com.valdelor.book.pkg.ui.sync

import com.blankj.utilcode.util.b1_2
import com.blankj.utilcode.util.o_2
import com.blankj.utilcode.util.s_2
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.helper.PathHelper

suspend fun saveErrorLog(log: String) {
    val path = PathHelper.getInternalCachePath()
    // The name has one-second resolution, so two logs written in the same second share a file
    // name.
    val fileName = "$path/${b1_2.b(TimeUtils.currentTimeMillis(), "yyyyMMddHHmmss")}.txt"
    s_2.e(s_2.h(fileName))
    o_2.a(s_2.h(fileName), log, false)
    // Only the share step is moved to the main thread.
    withContext(Dispatchers.Main) {
        ShareHelper.share(fileName, "错误日志")
    }
}
