package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import kotlinx.serialization.Serializable

/**
 * By default no books or tags are selected; isBookAnd defaults to true and isTagAnd to false.
 */
@Serializable
data class NoteFilter(
    val isBookAnd: Boolean = true,
    val isTagAnd: Boolean = false,
    val books: List<Book> = emptyList(),
    val tags: List<Tag> = emptyList(),
    // The memory page's date range (null until it is first set) and its note date order.
    val start: Long? = null,
    val end: Long? = null,
    val isNoteDateAsc: Boolean = true,
    // The memory page's toggles: favourite notes only, reviewed notes only.
    val favoriteOnly: Boolean = false,
    val reviewedOnly: Boolean = false,
)
