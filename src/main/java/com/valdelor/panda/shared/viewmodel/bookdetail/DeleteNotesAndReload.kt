/*
 * Deletes notes by id, then reloads as a non-initial refresh.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

suspend fun BookNoteViewModel.deleteNotesAndReload(noteIds: List<String>) {
    noteRepository.deleteNotes(noteIds)
    reload(false)
}
