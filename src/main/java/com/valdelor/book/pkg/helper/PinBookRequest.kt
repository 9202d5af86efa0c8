/*
 * After a widget pin request, this waits for the host to add a new widget id. It then stores a
 * WidgetConfig that binds that id to the book and refreshes all book widgets. The new id is found
 * by removing the ids recorded before the request from the current ones. If none appears, a
 * failure toast is shown and nothing is saved; the result flag is only logged.
 */
package com.valdelor.book.pkg.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.widget.book.BookWidgetUpdater
import com.valdelor.panda.shared.domain.widget.WidgetBookConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import kotlinx.coroutines.delay
import com.valdelor.book.pkg.extension.showToast

suspend fun pinBookRequest(
    appWidgetManager: AppWidgetManager,
    widgetProviderClass: ComponentName,
    result: Boolean,
    existWidgetIds: List<Int>,
    bookId: String
) {
    // The host lists the pinned widget only once the user accepts its dialog, so the ids are read
    // every 300 ms, for up to a minute, until one appears that was not there before.
    for (attempt in 1..200) {
        delay(300)
        if (appWidgetManager.getAppWidgetIds(widgetProviderClass).any { it !in existWidgetIds }) break
    }
    val newestWidgetIds = appWidgetManager.getAppWidgetIds(widgetProviderClass).toMutableList()
    LogUtils.a("requestPinBook result $result newestWidgetIds: $newestWidgetIds existWidgetIds: $existWidgetIds bookId: $bookId")
    // Example: existing [4, 7] and current [4, 7, 9] leave [9], and if several ids are new, the
    // first is used.
    newestWidgetIds.removeAll(existWidgetIds)
    LogUtils.a("requestPinBook newestWidgetIds: $newestWidgetIds")
    val widgetId = newestWidgetIds.firstOrNull() ?: run {
        showToast("添加失败")
        return
    }
    val timestamp = TimeHelper.currentTime()
    WidgetConfig(
        widgetId = widgetId,
        widgetType = WidgetType.BOOK,
        config = GsonUtils.toJson(WidgetBookConfig(bookId)),
        createTime = timestamp,
        updateTime = timestamp
    ).also {
        // The config is inserted before updateAll, so the refresh runs with this widget's config
        // already stored.
        ShortcutHelper.widgetConfigUseCase.insert(it)
        BookWidgetUpdater.INSTANCE.updateAll(Utils.getApp(), false)
    }
    showToast("添加成功")
}
