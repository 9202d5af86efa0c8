package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

/**
 * Holds the nested review object; a missing review key decodes to an empty CalvaZaReview.
 */
@Serializable
data class CalvaZaPublicReviewWrapper(
    val review: CalvaZaReview = CalvaZaReview(),
)
