/*
 * Passes the log path to ShareHelper labelled 调试日志. A null path throws.
 */
package com.valdelor.book.pkg.ui.about

import com.valdelor.book.pkg.helper.ShareHelper

@Suppress("SpellCheckingInspection")
suspend fun shareDebugLog(crashPath : String?) {
	ShareHelper.share(crashPath!!, "调试日志")
}
