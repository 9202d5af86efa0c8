/*
 * Bundles a note with its book, optional chapter, tags and images; mutable isChecked holds
 * selection and counts in data-class equality.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.tag.Tag
import kotlinx.serialization.Serializable

@Serializable
data class SelectableNoteInfo(
    val note: Note,
    val book: Book,
    val chapter: Chapter? = null,
    var isChecked: Boolean = false,
    val tags: List<Tag> = emptyList(),
    val images: List<NoteImage> = emptyList()
)
