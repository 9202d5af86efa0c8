package com.valdelor.panda.shared.domain.note

import mapper.toSelectableNoteInfo

/**
 * A single tag id is wrapped in a list for the multi-tag lookup.
 */
internal suspend fun NoteUseCase.notesByTagId(
    id: String
): List<SelectableNoteInfo> {
    // Resolve the tag's note links first, then load the linked notes.
    val noteIds = noteTagDao.getNoteTagsByTagIds(listOf(id)).map { it.noteId }
    // A tag with no links passes an empty id list here.
    return noteDao.getNotesByIds(noteIds).map { it.toSelectableNoteInfo() }
}
