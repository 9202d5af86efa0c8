/*
 * Holds the book details returned by a CalvaZa book-info lookup as a kotlinx-serializable data
 * class.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so absent keys decode to empty strings, zero or null, and
 * newRatingDetail stays as untyped JSON.
 */
@Serializable
data class CalvaZaBookInfoResponse(
    val bookId: String = "",
    val title: String = "",
    val author: String = "",
    val translator: String = "",
    val cover: String = "",
    val intro: String = "",
    val category: String = "",
    val publisher: String = "",
    val publishTime: String = "",
    val isbn: String = "",
    val wordCount: Long = 0L,
    val newRating: Int = 0,
    val newRatingCount: Int = 0,
    val newRatingDetail: JsonElement? = null,
)
