/*
 * Describes one book as parsed by Gson from the keys in its SerializedName annotations, with every
 * parsed string defaulting to empty and every number to zero. toBookTable in WeChatBookKt turns it
 * into a BookTable row.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valdelor.book.pkg.domain.book.Book

/**
 * isChecked and similarBook carry no SerializedName and are var, unlike the other fields. Gson
 * therefore maps them by their own names, and toBookTable reads neither.
 */
@Keep
data class WeChatBook(
    @SerializedName("author")
    val author: String = "",
    @SerializedName("translator")
    val translator: String = "",
    @SerializedName("bookId")
    val bookId: String = "",
    @SerializedName("category")
    val category: String = "",
    @SerializedName("chapterSize")
    val chapterSize: Int = 0,
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("finishReading")
    val finishReading: Int = 0,
    @SerializedName("intro")
    val intro: String = "",
    @SerializedName("isbn")
    val isbn: String = "",
    @SerializedName("lastChapterIdx")
    val lastChapterIdx: Int = 0,
    @SerializedName("publishTime")
    val publishTime: String = "",
    @SerializedName("publisher")
    val publisher: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("totalWords")
    val totalWords: Int = 0,
    var isChecked: Boolean = false,
    var similarBook: Book? = null
)
