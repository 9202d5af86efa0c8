package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.updateNote

internal suspend fun NoteDetailViewModel.toggleFavoriteBody(newNote: Note) {
    // Only persists the change; _noteInfo is not updated here.
    noteRepository.updateNote(newNote)
}
