/*
 * Pairs one widget's id and timestamp with its record config and data, and turns the whole entry
 * into a JSON string.
 */
package com.valdelor.book.pkg.widget.data

import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class RecordWidgetEntry(
    val appWidgetId: Int,
    val date: Long,
    val config: WidgetRecordConfig,
    val data: RecordWidgetData,
) {
    /**
     * Uses the default Json instance with the generated serializer, which also encodes the nested
     * config and data.
     */
    fun toJsonString(): String {
        return Json.encodeToString(serializer(), this)
    }
}
