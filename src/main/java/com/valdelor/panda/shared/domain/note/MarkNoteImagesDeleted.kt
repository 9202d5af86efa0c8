/*
 * Asks the image DAO to soft-delete the images of one note, given by its id, without passing an
 * update time.
 */
package com.valdelor.panda.shared.domain.note

internal class MarkNoteImagesDeleted(
    private val noteUseCase: NoteUseCase,
    private val noteId: String,
) {
    suspend fun run() {
        noteUseCase.noteImageDao.softDeleteNoteImages(
            noteId = noteId,
        )
    }
}
