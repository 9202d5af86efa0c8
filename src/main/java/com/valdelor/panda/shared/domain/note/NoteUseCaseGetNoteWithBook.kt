/*
 * Fetches a note by id through getNoteWithBook, mapped to SelectableNoteInfo, or null when none is
 * found.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toSelectableNoteInfo

internal suspend fun NoteUseCase.noteWithBook(id: String): SelectableNoteInfo? {
    return noteDao.getNoteWithBook(id)?.toSelectableNoteInfo()
}
