/*
 * Maps each Note with toNoteData and passes the list to noteDao.replaceAll.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toNoteData

suspend fun NoteUseCase.updateNotes(note: List<Note>) {
    noteDao.replaceAll(note.map { it.toNoteData() })
}
