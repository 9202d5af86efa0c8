package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import calvaza.serializer.FlexibleIntSerializer

import kotlinx.serialization.json.JsonElement

/**
 * 书籍元信息。
 */
@Serializable
data class CalvaZaBookBrief(
    val bookId: String = "",
    val title: String = "",
    val author: String = "",
    val translator: String = "",
    val cover: String = "",
    val intro: String = "",
    val category: String = "",
    val publisher: String = "",
    val publishTime: String = "",
    val isbn: String = "",
    val wordCount: Long = 0,
    val totalWords: Long = 0,
    val newRating: Int = 0,
    val newRatingCount: Int = 0,
    val newRatingDetail: JsonElement? = null,
    val readingCount: Int = 0,
    val payType: JsonElement? = null,
    val price: JsonElement? = null,
    @Serializable(with = FlexibleIntSerializer::class) val soldout: Int = 0,
    val type: JsonElement? = null,
    val reason: String = "",
)
