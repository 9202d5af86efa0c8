/*
 * Serializable model whose defaults let absent JSON keys decode as empty strings, zeros or an
 * empty chapter list.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CalvaZaChapterInfoResponse(
    val bookId: String = "",
    val synckey: Long = 0,
    val chapterUpdateTime: Long = 0,
    val chapters: List<CalvaZaChapter> = emptyList()
)
