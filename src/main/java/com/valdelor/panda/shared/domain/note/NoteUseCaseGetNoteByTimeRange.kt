package com.valdelor.panda.shared.domain.note

import kotlin.collections.e0_2

internal suspend fun NoteUseCase.noteByTimeRange(
    startTime: Long, endTime: Long
): List<Note> {
    // Both time bounds go to the DAO unchanged; rows become Note.
    val notes = noteDao.getNoteByTimeRange(startTime, endTime).map { it.toNote() }
    return e0_2.v0(notes)
}
