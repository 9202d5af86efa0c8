/*
 * Groups a range's review list with its counts and sync key; defaults let decoding proceed when
 * keys are missing.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaReadReviewsRange(
    val range: String = "",
    val totalCount: Int = 0,
    val hasMore: Int = 0,
    val maxIdx: Int = 0,
    val synckey: Long = 0,
    val pageReviews: List<CalvaZaPageReview> = emptyList(),
)
