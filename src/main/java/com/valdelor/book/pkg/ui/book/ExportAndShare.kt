/*
 * Works out which file to share for a Markdown export, running any zipping on the IO dispatcher,
 * and hands it to ShareHelper only when the export succeeded.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.book.pkg.helper.ShareHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun exportAndShare(
    success: Boolean,
    oneBookOnFile: Boolean,
    zipFiles: List<String>,
    exportPath: String,
) {
    val resultPath = withContext(Dispatchers.IO) {
        resolveResultPath(oneBookOnFile, zipFiles, exportPath)
    }
    if (success) {
        ShareHelper.share(resultPath, "导出Markdown文件")
    }
}
