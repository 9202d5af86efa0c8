/*
 * Saves a note assigned to another chapter and puts the new note and chapter into the live state.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.note.updateNote

internal suspend fun NoteDetailViewModel.changeChapterBody(
    oldNote: SelectableNoteInfo,
    newNote: Note,
    chapter: Chapter
) {
    // The write comes first, so if updateNote throws, the shown chapter stays unchanged.
    noteRepository.updateNote(newNote)
    // Book, tags and images stay as they are now.
    _noteInfo.value = (_noteInfo.value ?: oldNote).copy(note = newNote, chapter = chapter)
}
