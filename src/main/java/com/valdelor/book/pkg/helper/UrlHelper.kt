/*
 * Builds a view intent from the given text and starts it from the application context, so no
 * activity is needed.
 */
package com.valdelor.book.pkg.helper

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils

/**
 * Opens web links in the system browser.
 */
object UrlHelper {

    @JvmStatic
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting from a non-activity context requires a new task, otherwise the start fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
    }

}
