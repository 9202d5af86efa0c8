/*
 * Saves a note that was moved to another book, clears its chapter in the live state, then reloads
 * chapters.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.domain.note.updateNote

internal suspend fun NoteDetailViewModel.changeBookBody(
    oldNote: SelectableNoteInfo,
    newNote: Note,
    book: Book
) {
    noteRepository.updateNote(newNote)
    // The chapter is set to null because it belonged to the old book; oldNote is used only when no
    // state is loaded.
    _noteInfo.value = (_noteInfo.value ?: oldNote).copy(note = newNote, book = book, chapter = null)

    initChapters()
    ContentChecks.validateContent("changeBook chapter count: ${_chapters.value.size}")
}
