/*
 * Gson model of a book's marks: the book, its chapters, a sync key and the marks themselves, which
 * are read from the "updated" key.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatMarkList(
    @SerializedName("book") val book: WeChatBook = WeChatBook(),
    @SerializedName("chapters") val chapters: List<Chapter> = listOf(),
    @SerializedName("synckey") val synckey: Int = 0,
    @SerializedName("updated") val markList: List<Marker> = emptyList()
)
