/*
 * Gson fills one book's position record, such as chapter, offset, progress and sync fields, from
 * the matching JSON keys.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * None of the fields has a default, and all numeric values are Int, so a JSON number outside the
 * 32-bit range fails to parse.
 */
@Keep
data class BookProgres(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("chapterIdx")
    val chapterIdx: Int,
    @SerializedName("chapterOffset")
    val chapterOffset: Int,
    @SerializedName("chapterUid")
    val chapterUid: Int,
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("synckey")
    val synckey: Int,
    @SerializedName("updateTime")
    val updateTime: Int
)
