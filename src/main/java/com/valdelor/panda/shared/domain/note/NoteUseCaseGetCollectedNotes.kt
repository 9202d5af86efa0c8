package com.valdelor.panda.shared.domain.note

import mapper.toSelectableNoteInfo


internal suspend fun NoteUseCase.collectedNotes(): List<SelectableNoteInfo> {
    // Rows become SelectableNoteInfo before toMutableList; an empty result maps empty.
    val notes = noteDao.collectedNotes().map { it.toSelectableNoteInfo() }
    return notes.toMutableList()
}
