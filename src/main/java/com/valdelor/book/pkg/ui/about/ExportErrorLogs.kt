/*
 * Zips the files in the crash folder under the app's internal cache into a file named error_logs
 * in that same folder, then shares it through ShareHelper, or shows a toast when there is nothing
 * to zip.
 */
package com.valdelor.book.pkg.ui.about

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.valdelor.book.pkg.helper.ShareHelper

import com.valdelor.book.pkg.extension.showToast

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AboutActivity.exportErrorLogs() {
  val exportPath = PathUtils.getInternalAppCachePath() + "/crash"
  FileUtils.createOrExistsDir(exportPath)
  // The earlier archive sits in the same folder, so it is filtered out to keep it from being
  // zipped into the new one.
  val fileList = FileUtils.listFilesInDir(exportPath).filter { it.name != "error_logs" }

  if (fileList.isNotEmpty()) {
    val zipPath = "$exportPath/error_logs"
    val success = ZipUtils.zipFiles(fileList, File(zipPath))
    if (success) {
      withContext(Dispatchers.Main) { ShareHelper.share(zipPath, "错误日志") }
    }
  } else {
    showToast("未检测到错误")
  }

}
