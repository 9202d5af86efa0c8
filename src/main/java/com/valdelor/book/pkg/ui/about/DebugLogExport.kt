package com.valdelor.book.pkg.ui.about

import com.blankj.utilcode.util.s_2
import com.blankj.utilcode.util.y_2
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.valdelor.book.pkg.extension.showToast

suspend fun exportDebugLog() {
	val crashPath = y_2.e(Date())
	val res = s_2.j(crashPath)
	// Shares on the main thread only when the check on crashPath is true. Otherwise only a toast
	// is shown.
	if (res)
		withContext(Dispatchers.Main) {
			shareDebugLog(crashPath)
		}
	else
		showToast("未检测到调试日志")
}
