/*
 * Gson model of a book's reading info. Absent fields default to zero, an empty book and an empty
 * detail, with -1 for the finished index.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatReadInfo(
    @SerializedName("readingBookDate") val readingBookDate: Long = 0L,
    @SerializedName("finishedBookIndex") val finishBookIndex: Long = -1L,
    @SerializedName("finishedDate") val finishDate: Long = 0L,
    @SerializedName("bookInfo") val bookInfo: WeChatBook = WeChatBook(),
    @SerializedName("readDetail") val readDetail: ReadDetail = ReadDetail(),
)
