package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.note.updateNote

internal suspend fun NoteDetailViewModel.changePageBody(
    oldNote: SelectableNoteInfo,
    newNote: Note
) {
    noteRepository.updateNote(newNote)
    // Built from the current state so newer changes are kept.
    _noteInfo.value = (_noteInfo.value ?: oldNote).copy(note = newNote)
}
