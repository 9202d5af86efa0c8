/*
 * Loads the DAO's notes for the startTime to endTime range and maps each row to Note.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toNote

internal suspend fun NoteUseCase.noteByTimeRange(
    startTime: Long, endTime: Long
): List<Note> {
    val notes = noteDao.getNoteByTimeRange(startTime, endTime).map { it.toNote() }
    return notes.toMutableList()
}
