/*
 * Gson model of a bookshelf response holding progress entries, books and an integer sync key.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatBookShelf(
    val bookProgress: List<BookProgres>,
    @SerializedName("books") val books: List<WeChatBook>,
    @SerializedName("synckey") val synckey: Int
)
