package com.valdelor.book.pkg.widget

import java.util.concurrent.ConcurrentHashMap

/**
 * The last info each widget was drawn from, keyed like "note_<widget id>".
 */
object WidgetInfoCache {
    private val infos = ConcurrentHashMap<String, Any>()

    fun put(key: String, info: Any) {
        infos[key] = info
    }
}
