/*
 * Holds one book entry on a shelf, with display data, reading state and timestamps.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * isTop stays a raw JsonElement, so a value of any JSON shape decodes; absent keys take the
 * defaults.
 */
@Serializable
data class CalvaZaShelfBook(
    val bookId: String = "",
    val title: String = "",
    val author: String = "",
    val cover: String = "",
    val category: String = "",
    val readUpdateTime: Long = 0,
    val finishReading: Int = 0,
    val updateTime: Long = 0,
    val isTop: JsonElement? = null,
    val secret: Int = 0,
)
