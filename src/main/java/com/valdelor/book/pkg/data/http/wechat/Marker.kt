/*
 * A Gson-decoded record of a mark in a book: its book, chapter, text, range, style and creation
 * values, each bound to a JSON key.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults rather than becoming null.
 */
@Keep
data class Marker(
    @SerializedName("bookId") val bookId: String = "",
    @SerializedName("bookVersion") val bookVersion: Int = 0,
    @SerializedName("bookmarkId") val bookmarkId: String = "",
    @SerializedName("chapterName") val chapterName: String = "",
    @SerializedName("chapterUid") val chapterUid: Int = 0,
    @SerializedName("colorStyle") val colorStyle: Int = 0,
    @SerializedName("contextAbstract") val contextAbstract: String = "",
    @SerializedName("createTime") val createTime: Int = 0,
    @SerializedName("markText") val markText: String = "",
    @SerializedName("range") val range: String = "",
    @SerializedName("style") val style: Int = 0,
    @SerializedName("type") val type: Int = 0
)
