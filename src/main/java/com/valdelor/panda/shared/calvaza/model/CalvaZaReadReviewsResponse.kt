/*
 * Groups review ranges under a book and chapter id; absent fields fall back to defaults.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaReadReviewsResponse(
    val bookId: String = "",
    val chapterUid: Int = 0,
    val reviews: List<CalvaZaReadReviewsRange> = emptyList(),
)
