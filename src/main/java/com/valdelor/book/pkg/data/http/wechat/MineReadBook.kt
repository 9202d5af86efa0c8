package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * JSON key readBooks binds to books; if absent, books stays empty.
 */
@Keep
data class MineReadBook(
    @SerializedName("readBooks") val books: List<ReadBook> = arrayListOf(),
    @SerializedName("totalCount") val totalCount: Int = 0
)
