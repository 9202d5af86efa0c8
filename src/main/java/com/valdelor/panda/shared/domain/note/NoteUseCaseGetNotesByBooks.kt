/*
 * Loads notes for the given book ids in one DAO call, mapping each row to SelectableNoteInfo.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toSelectableNoteInfo

internal suspend fun NoteUseCase.notesByBooks(
    ids: List<String>
): List<SelectableNoteInfo> {
    return noteDao.getNotesByBooks(ids).map { it.toSelectableNoteInfo() }
}
