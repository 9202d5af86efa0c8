/*
 * Shares the current LogUtils log file through ShareHelper when it exists, or shows a toast when
 * it does not.
 */
package com.valdelor.book.pkg.ui.about

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.helper.ShareHelper

import com.valdelor.book.pkg.extension.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AboutActivity.exportDebugLog() {
  val logPath = LogUtils.getCurrentLogFilePath()
  if (FileUtils.isFileExists(logPath)) {
    // The !! holds because isFileExists has just returned true for this path.
    withContext(Dispatchers.Main) { ShareHelper.share(logPath!!, "调试日志") }
  } else {
    showToast("未检测到调试日志")
  }
}
