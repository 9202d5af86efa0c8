package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import calvaza.serializer.FlexibleLongSerializer

/**
 * A single bookmark entry of a book, as returned in [CalvaZaBookmarkListResponse.updated].
 */
@Serializable
data class CalvaZaBookmark(
    val bookmarkId: String = "",
    val bookId: String = "",
    val chapterUid: Int = 0,
    val markText: String = "",
    // Decoded through a custom serializer rather than the plain Long one.
    @Serializable(with = FlexibleLongSerializer::class) val createTime: Long = 0L,
    val type: Int = 0,
    val range: String = "",
    val colorStyle: Int = 0,
)
