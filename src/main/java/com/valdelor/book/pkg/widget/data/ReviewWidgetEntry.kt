/*
 * Pairs one widget's id and timestamp with its review config and ReviewWidgetData, and turns the
 * whole entry into a JSON string.
 */
package com.valdelor.book.pkg.widget.data

import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ReviewWidgetEntry(
    val appWidgetId: Int,
    val date: Long,
    val config: WidgetReviewConfig,
    val data: ReviewWidgetData,
) {
    /**
     * Uses the default Json instance with the generated serializer, which also encodes the nested
     * data.
     */
    fun toJsonString(): String {
        return Json.encodeToString(serializer(), this)
    }
}
