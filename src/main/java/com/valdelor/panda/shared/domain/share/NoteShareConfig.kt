/*
 * Holds the note-sharing display options that can be serialized; every flag defaults to true and
 * the layout defaults to ADAPTIVE_LIST.
 */
package com.valdelor.panda.shared.domain.share

import kotlinx.serialization.Serializable

@Serializable
data class NoteShareConfig(
    val showBookCover: Boolean = true,
    val showAuthor: Boolean = true,
    val showBookName: Boolean = true,
    val showChapter: Boolean = true,
    val useCoverPalette: Boolean = true,
    val imageLayout: NoteShareImageLayout = NoteShareImageLayout.ADAPTIVE_LIST,
)
