/*
 * Gson parses one chapter entry from JSON, and every field falls back to a zero or empty default.
 */
package com.valdelor.book.pkg.data.http.wechat

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also makes a no-arg constructor, and a key missing from
 * the JSON keeps its default.
 */
data class Chapter(
    @SerializedName("chapterIdx")
    val chapterIdx: Int = 0,
    @SerializedName("chapterUid")
    val chapterUid: Int = 0,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("readAhead")
    val readAhead: Int = 0,
    @SerializedName("tar")
    val tar: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("updateTime")
    val updateTime: Int = 0,
    @SerializedName("wordCount")
    val wordCount: Int = 0
)
