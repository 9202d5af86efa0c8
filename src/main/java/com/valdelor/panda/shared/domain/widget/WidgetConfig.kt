/*
 * Serializable record of one widget, holding its id, type, config string and timestamps,
 * optionally paired with a note or book.
 */
package com.valdelor.panda.shared.domain.widget

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import kotlinx.serialization.Serializable

/**
 * The note and book fields default to null and are mutable, so they can be filled in after
 * construction.
 */
@Serializable
data class WidgetConfig (
    val widgetId: Int,
    val widgetType: WidgetType,
    val config: String,
    val createTime: Long,
    val updateTime: Long,
    var note: SelectableNoteInfo? = null,
    var book: Book? = null
) {
    // Only note and book widgets are listed
    val showInList: Boolean
        get() = widgetType == WidgetType.NOTE || widgetType == WidgetType.BOOK
}
