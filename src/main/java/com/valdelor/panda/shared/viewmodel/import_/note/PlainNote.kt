package com.valdelor.panda.shared.viewmodel.import_.note

import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * A new note of the book, not yet saved: a fresh id, no page, not a favourite, created and updated now,
 * never synced.
 */
internal fun plainNote(bookId: String, chapterId: String?, note: String, thought: String): Note {
    val now = TimeUtils.currentTimeMillis()
    return Note(
        id = IdUtils.randomId(),
        bookUid = bookId,
        chapterUid = chapterId,
        note = note,
        thought = thought,
        isDeleted = false,
        createTime = now,
        updateTime = now,
        syncTime = 0L,
    )
}
