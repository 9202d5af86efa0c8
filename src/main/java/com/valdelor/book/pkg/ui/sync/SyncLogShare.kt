package com.valdelor.book.pkg.ui.sync

import com.valdelor.book.pkg.helper.ShareHelper
import java.io.File

/**
 * The sync log page's share action: hands the newest log file of [logDir] (the folder the app's
 * logger writes into) to the share sheet, as the about page shares its debug log. An empty or
 * missing folder shares nothing.
 */
internal suspend fun handleSyncLog(logDir: String) {
    val latest = File(logDir).listFiles()?.filter { it.isFile }?.maxByOrNull { it.lastModified() } ?: return
    ShareHelper.share(latest.path, "同步日志")
}
