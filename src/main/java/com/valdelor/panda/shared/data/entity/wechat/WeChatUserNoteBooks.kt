/*
 * Deserializes book notes: the JSON key books fills noteInfos, and the list and both counts
 * default to empty or zero when absent.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeChatUserNoteBooks(
    @SerialName("books")
    val noteInfos: List<NoteInfo> = emptyList(),
    val noBookReviewCount: Int = 0,
    val totalBookCount: Int = 0,
)
