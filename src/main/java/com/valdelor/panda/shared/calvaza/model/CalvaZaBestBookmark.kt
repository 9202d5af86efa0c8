/*
 * Serializable model of one bookmarked passage in a book; defaults let absent JSON keys decode as
 * empty strings or zero.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * userVid is held as a raw JsonElement, so it accepts any JSON shape.
 */
@Serializable
data class CalvaZaBestBookmark(
    val bookId: String = "",
    val userVid: JsonElement? = null,
    val bookmarkId: String = "",
    val chapterUid: Int = 0,
    val range: String = "",
    val markText: String = "",
    val totalCount: Int = 0,
    val simplifiedRange: String = "",
    val traditionalRange: String = "",
)
