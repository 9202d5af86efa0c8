/*
 * Serializable response holding updated bookmarks, chapters and an optional book brief; absent
 * fields fall back to empty lists or null.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaBookmarkListResponse(
    val updated: List<CalvaZaBookmark> = emptyList(),
    val chapters: List<CalvaZaChapter> = emptyList(),
    val book: CalvaZaBookBrief? = null,
)
