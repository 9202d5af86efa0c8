package com.valdelor.book.pkg.ui.about

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.helper.FileExportHelper

import common.FilePickerFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AboutActivity.exportDebugLog() {
  val logPath = LogUtils.getCurrentLogFilePath()
  // A null log path fails this check, so the !! below is reached only with a real path.
  if (FileUtils.isFileExists(logPath)) {
    // This runs on IO; the export call is moved to Main.
    withContext(Dispatchers.Main) { FileExportHelper.export(logPath!!, "调试日志") }
  } else {
    FilePickerFactory.toast("未检测到调试日志")
  }
}
