/*
 * Shares the current log file from LogUtils on the main dispatcher when the file exists. Otherwise
 * it shows a toast saying no debug log was found.
 */
package com.valdelor.book.pkg.ui.about

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.valdelor.book.pkg.extension.showToast

suspend fun exportDebugLog() {
	val crashPath = LogUtils.getCurrentLogFilePath()
	val res = FileUtils.isFileExists(crashPath)
	if (res)
		withContext(Dispatchers.Main) {
			shareDebugLog(crashPath)
		}
	else
		showToast("未检测到调试日志")
}
