/*
 * Deserializes a reviews list, which falls back to empty when the field is absent.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatReview(
    val reviews: List<Review> = emptyList()
)
