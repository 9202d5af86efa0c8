/*
 * Lists a note's images by note id, mapping each DAO row to NoteImage.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toNoteImage

internal suspend fun NoteUseCase.noteImages(noteId: String): List<NoteImage> {
    return noteImageDao.getNoteImagesByNoteId(noteId).map { it.toNoteImage() }
}
