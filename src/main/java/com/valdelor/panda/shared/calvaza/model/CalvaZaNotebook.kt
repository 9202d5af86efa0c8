/*
 * Serializable per-book record of counts and status; every field has a default, so missing keys
 * decode to zero or empty values.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaNotebook(
    val bookId: String = "",
    val book: CalvaZaBookBrief = CalvaZaBookBrief(),
    val reviewCount: Int = 0,
    val noteCount: Int = 0,
    val bookmarkCount: Int = 0,
    val readingProgress: Int = 0,
    val markedStatus: Int = 0,
    val sort: Long = 0,
)
