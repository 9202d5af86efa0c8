/*
 * Holds one decoded book entry; each property has a default, so keys missing from the input decode
 * as empty, zero or null.
 */
package com.valdelor.panda.shared.data.entity.wechat

import com.valdelor.panda.shared.domain.book.Book
import kotlinx.serialization.Serializable

/**
 * Only the last three properties are var, so callers can set them after decoding.
 */
@Serializable
data class ReadBook(
    val bookId: String = "",
    val startReadingTime: Long = 0L,
    val markStatus: Int = 0,
    val progress: Int = 0,
    val readtime: Long = 0L,
    val title: String = "",
    val author: String = "",
    val cover: String = "",
    val finishTime: Long = 0L,
    var similarBook: Book? = null ,
    var isChecked: Boolean = false,
    var noteInfo: NoteInfo? = null,
)
