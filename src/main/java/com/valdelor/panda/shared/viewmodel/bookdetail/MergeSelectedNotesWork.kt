/*
 * Builds one new note from the selected notes in the loaded list, joining their non-empty texts
 * and thoughts with blank lines, then leaves selection mode and reloads.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

suspend fun BookNoteViewModel.mergeSelectedNotesWork() {
    val selectedNotes = chapterState.value.let { state ->
        state.notes
            .filter { selectedNoteIds.contains(it.note.id) }
            .map { it.note }
    }.toMutableList()

    if (selectedNotes.size > 1) {
        // Null uids sort as empty strings, so they come first; the new note takes the largest
        // chapter uid through last().
        selectedNotes.sortWith(compareBy { it.chapterUid ?: "" })
    }

    val chapterUid = selectedNotes.last().chapterUid
    val noteContent = selectedNotes.filter { it.note.length > 0 }.joinToString("\n\n") { it.note }
    val thought = selectedNotes.filter { it.thought.length > 0 }.joinToString("\n\n") { it.thought }

    noteRepository.addNote(bookId, chapterUid.orEmpty(), noteContent, thought)
    exitSelecting()
    reload(false)
    showToast("合并成功")
}
