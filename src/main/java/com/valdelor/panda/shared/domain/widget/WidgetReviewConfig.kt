/*
 * Serializable display settings whose defaults fill any field left out at construction or missing
 * from decoded data.
 */
package com.valdelor.panda.shared.domain.widget

import kotlinx.serialization.Serializable

@Serializable
data class WidgetReviewConfig(
    val showStar: Boolean = true,
    val starStyle: StarStyle = StarStyle.STAR,
    val backgroundColor: Int = -1,
    val fontSize: Int = 14,
    val fontLineHeight: Float = 0.4f
)
