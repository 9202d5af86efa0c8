/*
 * Requests notes from the view model only when the current note list is empty.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.State
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

private fun loadNotesIfEmpty(
    viewModel: MemoryViewModel,
    data: State<List<NoteEntity>>,
) {
    if (data.value.isEmpty()) viewModel.refreshNotes()
}
