package com.valdelor.book.pkg.widget.note.list

import com.valdelor.panda.shared.domain.settings.NoteStyle

/**
 * One row of the note-list widget: a note, its thought, and the widget's card style and colour.
 */
data class NoteListItem(
    val noteId: String,
    val note: String,
    val thought: String,
    val isFavorite: Boolean,
    val style: NoteStyle,
    val color: Int,
)
