/*
 * Serializable reading summary whose fields all have defaults, so JSON with missing keys still
 * decodes.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys give zero dates, a finish index of -1, and default-constructed book and detail
 * objects.
 */
@Serializable
data class WeChatReadInfo(
    val readingBookDate: Long = 0,
    @SerialName("finishedBookIndex")
    val finishBookIndex: Long = -1,
    @SerialName("finishedDate")
    val finishDate: Long = 0,
    val bookInfo: WeChatBook = WeChatBook(),
    val readDetail: ReadDetail = ReadDetail(),
)
