package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * 微信读书章节元数据。
 */
@Serializable
data class CalvaZaChapter(
    val bookId: String = "",
    val chapterUid: Int = 0,
    val chapterIdx: Int = 0,
    val title: String = "",
    val wordCount: Long = 0L,
    val level: Int = 0,
    val updateTime: Long = 0L,
    val price: JsonElement? = null,
    val paid: Int = 0,
    val isMPChapter: Int = 0,
    val anchors: JsonElement? = null,
)
