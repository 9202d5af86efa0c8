/*
 * Moves the listed notes to one chapter by making a separate DAO update for each note.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.TimeUtils

internal class MoveNotesToChapter(
    private val noteIds: List<String>,
    private val noteUseCase: NoteUseCase,
    private val chapterUid: String,
) {
    suspend fun run() {
        val baseTime = TimeUtils.currentTimeMillis()
        // Update times step up by index from a single clock read. For example, notes 0, 1 and 2
        // get baseTime, baseTime+1 and baseTime+2.
        noteIds.forEachIndexed { index, noteId ->
            noteUseCase.noteDao.setChapterUid(
                updateTime = baseTime + index,
                chapterUid = chapterUid,
                id = noteId,
            )
        }
    }
}
