/*
 * Holds one review entry decoded by kotlinx.serialization, with the JSON keys "abstract" and
 * "content" read into note and remark.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to their defaults, so type becomes 1; only note and chapterTitle also accept
 * JSON null.
 */
@Serializable
data class ReviewX(
    @SerialName("abstract") val note: String? = "",
    val book: WeChatBook = WeChatBook(),
    val bookId: String = "",
    val chapterIdx: Int = 0,
    val chapterTitle: String? = "",
    val chapterUid: Int = 0,
    @SerialName("content") val remark: String = "",
    val createTime: Int = 0,
    val reviewId: String = "",
    val type: Int = 1
)
