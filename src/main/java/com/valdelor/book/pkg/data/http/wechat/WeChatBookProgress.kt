/*
 * Gson model that pairs a book with its id, kept intact by @Keep.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatBookProgress(
    @SerializedName("book") val book: Book,
    @SerializedName("bookId") val bookId: String,
)
