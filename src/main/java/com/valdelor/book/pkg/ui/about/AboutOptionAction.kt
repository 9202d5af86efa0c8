package com.valdelor.book.pkg.ui.about

import androidx.compose.ui.platform.UriHandler
import com.blankj.utilcode.util.TimeUtils
import com.ralnevik.common.helper.BuglyReportError
import util.helper.BuglyHelper
import com.valdelor.book.pkg.extension.showToast

fun reportError(op : String) {
	// The time is formatted as MMddHHmmss. The largest possible value, 1231235959, still fits in
	// Int (max 2147483647). A leading zero in the month is dropped from the number.
	val code = TimeUtils.millis2String(System.currentTimeMillis(), "MMddHHmmss").toInt()
	val e = BuglyReportError(code, "[用户]${op}")
	BuglyHelper.postCrash(e)
	showToast("感谢您的反馈")
}

fun openAppPage(uriHandler : UriHandler) {
	uriHandler.openUri("https://www.pgyer.com/sampleapp")
}

/**
 * A click on an about-page link; kind 1 (the download link, the only kind the page builds) opens
 * the app's download page.
 */
class AboutOptionAction(
	private val uriHandler : UriHandler,
	private val kind : Int,
) : () -> Unit {
	override fun invoke() {
		if (kind == 1) openAppPage(uriHandler)
	}
}
