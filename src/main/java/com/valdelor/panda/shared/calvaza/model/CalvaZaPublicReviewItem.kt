package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

// 公开书评列表中的一项
@Serializable
data class CalvaZaPublicReviewItem(
    val idx: Int = 0,
    val review: CalvaZaPublicReviewWrapper = CalvaZaPublicReviewWrapper(),
)
