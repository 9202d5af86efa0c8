/*
 * Builds selectable notes for one book, loading all their images in one batch query grouped by
 * note id.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toNote
import mapper.toNoteImage

/** 加载某本书下所有未删笔记，并按笔记分组附挂图片。 */
internal suspend fun NoteUseCase.getBookSelectableNotesBody(bookId: String): List<SelectableNote> {
    val notes = noteDao.findNotesByBookId(listOf(bookId))
        .map { it.toNote() }

    val noteIds = notes.map { it.id }
    // Skips the image query when the book has no notes.
    val imagesByNoteId = if (noteIds.isEmpty()) {
        emptyMap<String, List<NoteImage>>()
    } else {
        noteImageDao.findNoteImagesByNoteIds(noteIds)
            .map { it.toNoteImage() }
            .groupBy { it.noteId }
    }

    // A note without images gets an empty list, not null.
    return notes.map { note ->
        SelectableNote(
            note = note,
            images = imagesByNoteId[note.id].orEmpty(),
        )
    }.toMutableList()
}
