/*
 * Soft-deletes a note by rebuilding its NoteTable row from the domain Note with isDeleted set to
 * true, then passing that row to the DAO's markChapterDeleted. All other fields are copied from
 * the note unchanged, except updateTime, which is set to the current time.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.TimeUtils
import app.data.table.NoteTable

internal class MarkNoteDeleted(
    private val noteUseCase: NoteUseCase,
    private val note: Note,
) {
    suspend fun run() {
        noteUseCase.noteDao.markChapterDeleted(
            NoteTable(
                id = note.id,
                bookUid = note.bookUid,
                chapterUid = note.chapterUid,
                note = note.note,
                thought = note.thought,
                page = note.page,
                isFavorite = note.isFavorite,
                isDeleted = true,
                createTime = note.createTime,
                updateTime = TimeUtils.currentTimeMillis(),
                syncTime = note.syncTime
            )
        )
    }
}
