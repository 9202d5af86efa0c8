/*
 * Deletes the given ids, or the current selection when null, on IO, then leaves selection mode.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookNoteViewModel.deleteAllSelectedNotesWork(selectedIds: List<String>?) {
    val noteIds = selectedIds ?: getSelectedNoteIds()
    withContext(Dispatchers.IO) { deleteNotesAndReload(noteIds) }
    exitSelecting()
}
