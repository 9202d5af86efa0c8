/*
 * Holds one book's metadata as a data class that kotlinx.serialization can encode and decode.
 */
package com.valdelor.panda.shared.data.entity.wechat

import com.valdelor.panda.shared.domain.book.Book
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking a field still decodes; isChecked and similarBook
 * are var and can be changed after decoding.
 */
@Serializable
data class WeChatBook(
    val author: String = "",
    val translator: String = "",
    val bookId: String = "",
    val category: String = "",
    val chapterSize: Int = 0,
    val cover: String = "",
    val finishReading: Int = 0,
    val intro: String = "",
    val isbn: String = "",
    val lastChapterIdx: Int = 0,
    val publishTime: String = "",
    val publisher: String = "",
    val title: String = "",
    val totalWords: Int = 0,
    var isChecked: Boolean = false,
    var similarBook: Book? = null,
)
