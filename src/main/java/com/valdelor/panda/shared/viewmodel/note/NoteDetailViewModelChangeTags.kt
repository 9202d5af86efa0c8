/*
 * Replaces a note's tags: it marks the old tag links deleted, inserts links for the given tag ids,
 * then reloads the whole note state.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.tag.TagType

internal suspend fun NoteDetailViewModel.changeTagsBody(
    oldNote: SelectableNoteInfo,
    tags: List<String>
) {
    // Old links must be marked deleted before inserting, so the reload shows only the new set.
    noteRepository.markNoteTagsDeleted(oldNote.note.id)
    val currentTags = getTagsByIds(TagType.NOTE, tags)
    noteRepository.insertNoteTags(oldNote.note, currentTags)
    // Reload the note state from the repository
    initWithNote(oldNote.note.id)
}
