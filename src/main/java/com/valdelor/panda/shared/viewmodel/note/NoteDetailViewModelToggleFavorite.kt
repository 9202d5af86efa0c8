package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.Note

internal suspend fun NoteDetailViewModel.toggleFavoriteBody(newNote: Note) {
    // Only persists the change; _noteInfoState is not updated here.
    noteRepository.updateNote(newNote)
}
