/*
 * Serializable record pairing a ReviewX with a reviewId; either may be omitted when decoding,
 * falling back to its default.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class Review(
    val review: ReviewX = ReviewX(),
    val reviewId: String = ""
)
