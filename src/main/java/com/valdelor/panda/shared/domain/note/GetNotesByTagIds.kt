/*
 * Fetches the notes for the given tag ids from the note DAO and converts each returned row with
 * toSelectableNoteInfo, keeping the DAO's order.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toSelectableNoteInfo

internal class GetNotesByTagIds(
    private val noteUseCase: NoteUseCase,
    private val ids: List<String>,
) {
    suspend fun run(): List<SelectableNoteInfo> {
        return noteUseCase.noteDao.getNotesByTagUids(ids).map { it.toSelectableNoteInfo() }
    }
}
