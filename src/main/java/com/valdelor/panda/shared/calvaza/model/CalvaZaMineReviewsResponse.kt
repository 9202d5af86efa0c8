/*
 * Serializable page of review items plus totalCount, hasMore and synckey; absent keys decode to
 * empty or zero.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaMineReviewsResponse(
    val reviews: List<CalvaZaMineReviewItem> = emptyList(),
    val totalCount: Int = 0,
    val hasMore: Int = 0,
    val synckey: Long = 0,
)
