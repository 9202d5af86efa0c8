/*
 * Serializable note statistics for one book, paired with that book's decoded data, plus two
 * mutable fields for a matching local Book and a checked flag.
 */
package com.valdelor.panda.shared.data.entity.wechat

import com.valdelor.panda.shared.domain.book.Book
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates absent keys. similarBook and isChecked are
 * var, so they can be updated after decoding, while the counts stay fixed.
 */
@Serializable
data class NoteInfo(
    @SerialName("bookId")
    val bookId: String = "",
    @SerialName("bookmarkCount")
    val bookmarkCount: Int = 0,
    @SerialName("noteCount")
    val noteCount: Int = 0,
    @SerialName("reviewCommentCount")
    val reviewCommentCount: Int = 0,
    @SerialName("reviewCount")
    val reviewCount: Int = 0,
    @SerialName("reviewLikeCount")
    val reviewLikeCount: Int = 0,
    @SerialName("sort")
    val sort: Int = 0,
    @SerialName("book")
    val book: WeChatBook = WeChatBook(),
    var similarBook: Book? = null,
    var isChecked: Boolean = false
)
