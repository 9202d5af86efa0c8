/*
 * Gson model of a user's notebook list reply; the JSON "books" array maps to noteInfos, and absent
 * fields keep their defaults.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeChatUserNoteBooks(
    @SerializedName("books")
    val noteInfos: List<NoteInfo> = listOf(),
    @SerializedName("noBookReviewCount")
    val noBookReviewCount: Int = 0,
    @SerializedName("totalBookCount")
    val totalBookCount: Int = 0,
)
