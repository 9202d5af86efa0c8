/*
 * Holds one review entry as parsed by Gson. It pairs the review's two text fields, its Author and
 * the reviewed WeChatBook with the chapter it refers to, a range string, a creation time and
 * several integer flags.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names note and remark differ from their JSON keys abstract and content. Parsing
 * depends only on the SerializedName strings, and Keep stops code shrinking from removing or
 * renaming the class.
 */
@Keep
data class ReviewX(
    @SerializedName("abstract")
    val note: String? = "",
    @SerializedName("author")
    val author: Author,
    @SerializedName("book")
    val book: WeChatBook,
    @SerializedName("bookId")
    val bookId: String,
    @SerializedName("bookVersion")
    val bookVersion: Int,
    @SerializedName("chapterIdx")
    val chapterIdx: Int,
    @SerializedName("chapterTitle")
    val chapterTitle: String? = "",
    @SerializedName("chapterUid")
    val chapterUid: Int,
    @SerializedName("content")
    val remark: String = "",
    @SerializedName("createTime")
    val createTime: Int,
    @SerializedName("isLike")
    val isLike: Int,
    @SerializedName("isReposted")
    val isReposted: Int,
    @SerializedName("range")
    val range: String,
    @SerializedName("reviewId")
    val reviewId: String,
    @SerializedName("topics")
    val topics: List<Any>,
    @SerializedName("type")
    val type: Int,
    @SerializedName("userVid")
    val userVid: Int
)
