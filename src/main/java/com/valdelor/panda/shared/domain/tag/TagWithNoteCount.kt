package com.valdelor.panda.shared.domain.tag

import kotlinx.serialization.Serializable

/**
 * 标签笔记数量统计
 * 用于标签的笔记数量统计
 */
@Serializable
data class TagWithNoteCount(
    val tagId: String,
    val tagName: String,
    val noteCount: Int
)
