package com.valdelor.panda.shared.viewmodel.main.memory

import com.valdelor.panda.shared.domain.note.Note

/**
 * Passes the given note unchanged to noteRepository.updateNote; no list is refreshed here.
 */
suspend fun MemoryViewModel.saveRemark2(updateNote: Note): Unit {
    noteRepository.updateNote(updateNote)
}
