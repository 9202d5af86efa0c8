package com.valdelor.book.pkg.helper

import android.content.Context

/**
 * 桌面快捷方式名称: launchers store the app's shortcut under the app's label.
 */
object ShortcutNames {
    fun getShortcutName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
