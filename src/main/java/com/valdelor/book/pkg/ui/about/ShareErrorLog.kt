/*
 * Passes the zip archive path to ShareHelper labelled 错误日志.
 */
package com.valdelor.book.pkg.ui.about

import com.valdelor.book.pkg.helper.ShareHelper

@Suppress("SpellCheckingInspection")
suspend fun shareErrorLog(zipPath : String) {
	ShareHelper.share(zipPath, "错误日志")
}
