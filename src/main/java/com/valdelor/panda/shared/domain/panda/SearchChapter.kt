package com.valdelor.panda.shared.domain.panda

import kotlinx.serialization.Serializable

/**
 * 书籍目录章节
 */
@Serializable
data class SearchChapter(
    val title: String = "",
    val level: Int = 1   // 目录层级（1, 2, 3...）
)
