package com.valdelor.panda.shared.domain.share

import kotlinx.serialization.Serializable

/**
 * 书籍分享配置
 * 控制分享卡片各字段的显示/隐藏
 */
@Serializable
data class BookShareConfig(
    val showAuthor: Boolean = true,
    val showBookName: Boolean = true,
    val showIntro: Boolean = true,
    val showReview: Boolean = true,
    val showReadStatus: Boolean = true,
    val showReadTime: Boolean = true
)
