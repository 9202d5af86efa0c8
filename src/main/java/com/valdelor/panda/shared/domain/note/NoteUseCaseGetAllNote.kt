/*
 * Fetches notes with book data through the paged helper, passing 500, and maps each to selectable
 * info.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.data.db.dao.getAllNoteWithBookPaged
import mapper.toSelectableNoteInfo

internal suspend fun NoteUseCase.getAllNoteBody(): List<SelectableNoteInfo> =
    noteDao.getAllNoteWithBookPaged(500)
        .map { it.toSelectableNoteInfo() }
        .toMutableList()
