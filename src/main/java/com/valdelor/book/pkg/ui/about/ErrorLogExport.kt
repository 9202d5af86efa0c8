/*
 * Packs every file in the cache's crash folder into a single zip named error_logs in that folder,
 * then shares it on the main dispatcher. If no crash files exist, a toast says no errors were
 * found.
 */
package com.valdelor.book.pkg.ui.about

import java.io.FileFilter
import com.blankj.utilcode.util.FileUtils
import com.elnerel.backend.BackendHelpers
import util.helper.PathHelper
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.valdelor.book.pkg.extension.showToast

suspend fun exportErrorLogs() {
	val dir = PathHelper.getInternalCachePath() + "/crash"
	FileUtils.createOrExistsDir(FileUtils.getFileByPath(dir))
	// Excluding error_logs keeps an earlier archive out of the new one. The false argument means
	// subfolders are not searched.
	val files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(dir), FileFilter { it.name != "error_logs" }, false)
	if (files.isNotEmpty()) {
		// 将崩溃日志打包为zip
		val zipPath = BackendHelpers.joinStrings(dir, "/error_logs")
		val zipFile = File(zipPath)
		var isSucceed = false
		var os: ZipOutputStream? = null
		try {
			os = ZipOutputStream(FileOutputStream(zipFile))
			var succeed = true
			for (file in files) {
				// Stops at the first file the zipFile helper reports as failed.
				if (!zipFile(file, "", os)) {
					succeed = false
					break
				}
			}
			// The archive is shared only if every file was added.
			isSucceed = succeed
		} finally {
			// Finishing and closing in finally keeps the stream from being left open, even when
			// zipping throws.
			os?.finish()
			os?.close()
		}
		if (isSucceed) {
			withContext(Dispatchers.Main) {
				shareErrorLog(zipPath)
			}
		}
	} else {
		showToast("未检测到错误")
	}
}
