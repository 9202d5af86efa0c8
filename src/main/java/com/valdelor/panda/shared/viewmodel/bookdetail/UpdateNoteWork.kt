/*
 * Saves the wrapped note through the repository; no reload or selection change follows.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.domain.note.updateNote

suspend fun BookNoteViewModel.updateNoteWork(selectableNote: SelectableNote) {
    noteRepository.updateNote(selectableNote.note)
}
