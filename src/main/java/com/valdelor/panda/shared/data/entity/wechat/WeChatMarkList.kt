/*
 * Serializable bundle of a book, its chapters, an integer synckey and a marker list, each with a
 * default used when its key is missing on decoding.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeChatMarkList(
    val book: WeChatBook = WeChatBook(),
    val chapters: List<Chapter> = emptyList(),
    val synckey: Int = 0,
    @SerialName("updated")
    val markList: List<Marker> = emptyList()
)
