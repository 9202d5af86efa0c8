/*
 * Refreshes each registered widget updater on the main dispatcher; the list holds only
 * BookWidgetUpdater.
 */
package com.valdelor.book.pkg.widget

import com.valdelor.book.pkg.widget.book.BookWidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Widget更新入口。
 * 新增或删除 Widget 时，只需要在这里维护统一更新列表。
 */
object WidgetUpdateHelper {

    private val widgets: List<IWidgetUpdater> = listOf(
        BookWidgetUpdater,
    )

    suspend fun updateAll() {
        withContext(Dispatchers.Main) {
            widgets.forEach { widget ->
                runCatching { widget.update() }
            }
        }
    }
}
