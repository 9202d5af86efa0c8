/*
 * Marks a note, its tags and its images deleted, then runs the caller's callback.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

internal suspend fun NoteDetailViewModel.deleteNoteBody(
    oldNote: SelectableNoteInfo,
    block: () -> Unit
) {
    noteRepository.markNoteTagsDeleted(oldNote.note.id)
    noteRepository.markNoteImagesDeleted(oldNote.note.id)
    noteRepository.markNoteDeleted(oldNote.note.copy())
    // block runs only after all three marks finish; if one throws, it is skipped.
    block()
}
