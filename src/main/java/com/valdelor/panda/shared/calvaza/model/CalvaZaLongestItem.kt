/*
 * Serializable entry of optional book and album info, read times and tags; absent keys decode to
 * null, zero or empty.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaLongestItem(
    val book: CalvaZaBookBrief? = null,
    val albumInfo: CalvaZaAlbumInfo? = null,
    val readTime: Long = 0,
    val recordReadingTime: Long = 0,
    val tags: List<String> = emptyList(),
)
