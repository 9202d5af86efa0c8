/*
 * A serializable count paired with an optional tag. name() returns the tag's name, or a fixed
 * favorites label whenever tag is null, whatever isFavorite holds.
 */
package com.valdelor.panda.shared.domain.tag

import kotlinx.serialization.Serializable

/**
 * 标签-笔记关联数据类
 * 用于标签的笔记数量统计
 */
@Serializable
data class TagWithNoteInfo(
    val count: Int,
    val tag: Tag? = null,
    val isFavorite: Boolean = false
){
    /**
     * 获取标签名称，无标签时为收藏
     */
    fun name(): String {
        return tag?.name ?: "❤️ 收藏"
    }
}
