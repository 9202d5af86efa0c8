/*
 * Inserts one note row for a book chapter with a random id and returns the DAO's Long result.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import app.data.table.NoteTable

internal suspend fun NoteUseCase.addNoteBody(bookId: String, chapterUid: String, note: String, thought: String): Long {
    // Read once, so create and update times start equal.
    val now = TimeUtils.currentTimeMillis()
    return noteDao.insertNote(NoteTable(bookId, chapterUid, note, thought, IdUtils.randomId(), now, now))
}
