/*
 * Marks the tag relations of one note as deleted through the note–tag DAO and stamps them with the
 * current time.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.TimeUtils

internal class MarkNoteTagsDeleted(
    private val noteUseCase: NoteUseCase,
    private val id: String,
) {
    suspend fun run() {
        noteUseCase.noteTagDao.markNoteTagsDeleted(
            noteUid = id,
            updateTime = TimeUtils.currentTimeMillis(),
        )
    }
}
