/*
 * Persists an edited remark on the note and copies it into the live state, reloading by uid when
 * the note did not exist before.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.note.updateNote

internal suspend fun NoteDetailViewModel.saveRemarkBody(
    oldNote: SelectableNoteInfo,
    newNote: Note,
    uid: String
) {
    noteRepository.updateNote(newNote)
    _noteInfo.value = (_noteInfo.value ?: oldNote).copy(note = newNote)
    // initWithNote(uid) replaces the state with the stored note and its book, chapter, tags and
    // images.
    if (!isExistingNote) {
        initWithNote(uid)
    }
}
