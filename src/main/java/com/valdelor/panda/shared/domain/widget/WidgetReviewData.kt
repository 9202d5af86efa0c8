/*
 * Serializable review record; none of the five fields has a default, so decoding fails if any is
 * missing.
 */
package com.valdelor.panda.shared.domain.widget

import kotlinx.serialization.Serializable

@Serializable
data class WidgetReviewData(
    val reviewId: String,
    val bookName: String,
    val review: String,
    val star: Float,
    val createTime: Long,
)
