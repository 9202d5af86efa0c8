/*
 * Writes a sync error log to a timestamped text file in the internal cache, then hands that file
 * to ShareHelper.
 */
package com.valdelor.book.pkg.ui.sync

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.valdelor.book.pkg.helper.ShareHelper
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.helper.PathHelper

suspend fun saveErrorLog(log: String) {
    val path = PathHelper.getInternalCachePath()
    // The timestamp is second-resolution, and the write does not append, so a second log in the
    // same second replaces the first.
    val fileName = "$path/${com.blankj.utilcode.util.TimeUtils.millis2String(TimeUtils.currentTimeMillis(), "yyyyMMddHHmmss")}.txt"
    FileUtils.createOrExistsFile(FileUtils.getFileByPath(fileName))
    FileIOUtils.writeFileFromString(FileUtils.getFileByPath(fileName), log, false)
    // Only sharing moves to the main thread; the file writes run on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        ShareHelper.share(fileName, "错误日志")
    }
}
