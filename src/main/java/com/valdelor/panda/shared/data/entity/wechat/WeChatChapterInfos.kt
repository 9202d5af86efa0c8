/*
 * Serializable wrapper for a list of ChapterData; a missing data field decodes as an empty list.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatChapterInfos(
    val data: List<ChapterData> = emptyList(),
)
