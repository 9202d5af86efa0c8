package com.valdelor.book.pkg.widget.data

import kotlinx.serialization.Serializable

/**
 * 笔记卡片小组件数据类
 */
@Serializable
data class NoteWidgetData(
    val noteId: String,
    val note: String,
    val thought: String,
    val isFavorite: Boolean,
    val bookName: String
)
