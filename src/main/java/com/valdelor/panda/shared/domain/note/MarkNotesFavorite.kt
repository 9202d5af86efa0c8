/*
 * Sets the favorite flag to a single value for all the listed note ids in one DAO call, with one
 * shared update time.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.TimeUtils

internal class MarkNotesFavorite(
    private val noteUseCase: NoteUseCase,
    private val ids: List<String>,
    private val isFavorite: Boolean,
) {
    suspend fun run() {
        noteUseCase.noteDao.markNotesFavorite(
            ids = ids,
            value = isFavorite,
            updateTime = TimeUtils.currentTimeMillis(),
        )
    }
}
