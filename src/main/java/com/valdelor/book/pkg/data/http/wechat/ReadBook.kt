/*
 * Holds one book entry that Gson parses from JSON: its id, reading timestamps, status, progress,
 * title, author and cover. Every parsed field has a zero or empty default for when the JSON leaves
 * it out. Three mutable fields can be set on an instance after construction.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valdelor.book.pkg.domain.book.Book

@Keep
data class ReadBook(
    @SerializedName("bookId")
    val bookId: String = "",
    @SerializedName("startReadingTime")
    val startReadingTime: Long = 0,
    @SerializedName("markStatus")
    val markStatus: Int = 0,
    @SerializedName("progress")
    val progress: Int = 0,
    @SerializedName("readtime")
    val readtime: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("author")
    val author: String = "",
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("finishTime")
    val finishTime: Long = 0,

    var similarBook: Book? = null,
    var isChecked: Boolean = false,
    var noteInfo: NoteInfo? = null
)
