/*
 * Soft-deletes one note image, identified by its id, through the image DAO and passes the current
 * time as its update time.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.TimeUtils

internal class MarkNoteImageDeleted(
    private val noteUseCase: NoteUseCase,
    private val imageId: String,
) {
    suspend fun run() {
        noteUseCase.noteImageDao.markNoteImageDeleted(
            id = imageId,
            updateTime = TimeUtils.currentTimeMillis(),
        )
    }
}
