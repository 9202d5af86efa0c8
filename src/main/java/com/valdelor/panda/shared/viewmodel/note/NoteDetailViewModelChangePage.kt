package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.note.updateNote

internal suspend fun NoteDetailViewModel.changePageBody(
    oldNote: SelectableNoteInfo,
    newNote: Note
) {
    noteRepository.updateNote(newNote)
    // Built from the captured oldNote, replacing any newer state.
    _noteInfo.value = oldNote.copy(note = newNote)
}
