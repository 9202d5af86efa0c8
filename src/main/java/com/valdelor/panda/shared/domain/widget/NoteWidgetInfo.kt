package com.valdelor.panda.shared.domain.widget

import com.valdelor.panda.shared.domain.settings.NoteStyle
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless every field is present; config stays a raw
 * String, with no structure checked here.
 */
@Serializable
data class NoteWidgetInfo(
    val widgetId: Int,    // 小组件ID
    val widgetType: WidgetType,  // 小组件类型
    val config: String,     //小组件配置

    val createTime: Long,    // 小组件创建时间
    val updateTime: Long,    // 小组件更新时间
    val noteId: String,      // 快记ID
    val note: String,        // 快记内容
    val thought: String,     // 快记想法
    val book: String,       // 快记所属书籍
    val isFavorite: Boolean, // 快记是否收藏
    val noteStyle: NoteStyle, // 快记卡片样式
    val noteColor: Int,       // 快记卡片颜色
)
