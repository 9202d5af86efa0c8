package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One book in search results, with its nested `bookInfo`, reading count and rating.
 */
@Serializable
data class CalvaZaSearchBook(
    val searchIdx: Int = 0,
    val bookInfo: CalvaZaBookBrief = CalvaZaBookBrief(),
    val readingCount: Int = 0,
    val newRating: Int = 0,
    val newRatingCount: Int = 0,
    val newRatingDetail: JsonElement? = null,
)
