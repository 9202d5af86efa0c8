/*
 * Carries a public-reviews response: counts, Int-typed flags, friend commenters, an optional
 * recommendation block and the review items, decoded by kotlinx.serialization.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode to 0, empty lists or null instead of
 * failing.
 */
@Serializable
data class CalvaZaPublicReviewsResponse(
    val synckey: Long = 0L,
    val reviewsCnt: Int = 0,
    val recentTotalCnt: Int = 0,
    val reviewsHasMore: Int = 0,
    val reviewsHas5Star: Int = 0,
    val reviewsHas1Star: Int = 0,
    val reviewsHasRecent: Int = 0,
    val friendCommentCount: Int = 0,
    val friendUniqueCount: Int = 0,
    val friendCommentUsers: List<CalvaZaReviewAuthor> = emptyList(),
    val deepVRecommendInfo: CalvaZaDeepVRecommendInfo? = null,
    val deepVRecommendValue: Int = 0,
    val deepVUniqueCount: Int = 0,
    val reviews: List<CalvaZaPublicReviewItem> = emptyList(),
)
