/*
 * Serializable response carrying bookmark items, their chapters and a sync key; absent keys decode
 * as zero or empty lists.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaBestBookmarksResponse(
    val synckey: Long = 0,
    val totalCount: Int = 0,
    val items: List<CalvaZaBestBookmark> = emptyList(),
    val chapters: List<CalvaZaChapter> = emptyList(),
)
