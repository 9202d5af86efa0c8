/*
 * Fetches a note by id, returning null when the DAO finds no row.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toNote

internal suspend fun NoteUseCase.noteById(id: String): Note? {
    return noteDao.getNoteById(id)?.toNote()
}
