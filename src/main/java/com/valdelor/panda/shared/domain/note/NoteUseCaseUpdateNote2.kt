/*
 * Maps a Note with toNoteData and returns the Long from noteDao.updateNote.
 */
package com.valdelor.panda.shared.domain.note

import mapper.toNoteData

suspend fun NoteUseCase.updateNote(note: Note): Long = noteDao.updateNote(note.toNoteData())
