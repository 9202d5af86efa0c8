/*
 * Exposes the note DAO's collected-note count as a suspending NoteUseCase extension.
 */
package com.valdelor.panda.shared.domain.note

internal suspend fun NoteUseCase.collectedNoteCount(): Int {
    return noteDao.collectedNoteCount()
}
