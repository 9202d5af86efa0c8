/*
 * Serializable record pairing a review id with its review; missing keys decode to the defaults.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaPageReview(
    val reviewId: String = "",
    val review: CalvaZaReview = CalvaZaReview(),
)
