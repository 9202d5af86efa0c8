package com.valdelor.panda.shared.domain.note

import kotlin.collections.e0_2

internal suspend fun NoteUseCase.collectedNotes(): List<SelectableNoteInfo> {
    // Rows become SelectableNoteInfo before e0_2.v0; an empty result maps empty.
    val notes = noteDao.collectedNotes().map { it.toSelectableNoteInfo() }
    return notes.toMutableList()
}
