/*
 * Groups the underlines of one book chapter with a sync key.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so keys absent from the JSON decode to empty values.
 */
@Serializable
data class CalvaZaUnderlinesResponse(
    val bookId: String = "",
    val chapterUid: Int = 0,
    val underlines: List<CalvaZaUnderline> = emptyList(),
    val synckey: Long = 0
)
