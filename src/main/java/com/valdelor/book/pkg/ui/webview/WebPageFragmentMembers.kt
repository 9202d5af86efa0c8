package com.valdelor.book.pkg.ui.webview

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment

/** Keys of the login web page: the cookie it hands back and the two cookies a login sets. */
object WebInfo {
    const val COOKIE_DATA = "cookie_data"
    const val COOKIE_WR_VID = "wr_vid"
    const val COOKIE_WR_SKEY = "wr_skey"
}

/**
 * Runs [action] on a click, unless the last click that ran it came less than [intervalMillis] ago.
 */
fun View.clickWithTrigger(intervalMillis: Long = 500L, action: () -> Unit) {
    var lastClickAt = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= intervalMillis) {
            lastClickAt = now
            action()
        }
    }
}

/** Closes the activity that shows this page. */
fun Fragment.finishPage() {
    activity?.finish()
}

/** Hands [data] back to the caller under [resultCode] and closes the activity that shows this page. */
fun Fragment.finishPageWithResult(resultCode: Int, data: Bundle) {
    val host = activity ?: return
    host.setResult(resultCode, Intent().putExtras(data))
    host.finish()
}
