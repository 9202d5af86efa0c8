package com.valdelor.book.pkg.widget.data

import com.valdelor.panda.shared.domain.settings.NoteStyle
import kotlinx.serialization.Serializable

/**
 * 笔记卡片小组件配置类
 * 用于保存和读取笔记小组件的配置选项
 */
@Serializable
data class NoteWidgetConfig(
    // 笔记展示样式
    val noteStyle: NoteStyle = NoteStyle.TOP_THOUGHT_BOTTOM_NOTE,

    // 笔记内容文字颜色
    val noteColor: Int = 0xFF000000.toInt(),

    // 卡片背景颜色
    val backgroundColor: Int = 0xFFFFFFFF.toInt(),

    // 文字大小
    val fontSize: Int = 14,

    // 行高
    val fontLineHeight: Float = 0.4f
)
