/*
 * Serializable snapshot of one note widget, made of its id, a timestamp, its config and its data,
 * which can be written out as JSON.
 */
package com.valdelor.book.pkg.widget.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@[Serializable]
data class NoteWidgetEntry(
    val appWidgetId: Int,
    val date: Long,
    val config: NoteWidgetConfig,
    val data: NoteWidgetData,
){
    fun toJsonString(): String{
        // Uses the default Json settings, so the nested config and data types must also be
        // serializable.
        return Json.encodeToString(NoteWidgetEntry.serializer(), this)
    }
}
