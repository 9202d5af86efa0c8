package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

/**
 * A missing review key decodes to a default CalvaZaReview instead of failing.
 */
@Serializable
data class CalvaZaMineReviewItem(
    val review: CalvaZaReview = CalvaZaReview(),
)
