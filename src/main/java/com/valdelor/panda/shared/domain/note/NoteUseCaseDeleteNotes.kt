/*
 * Soft-deletes the notes, then their tag links, then each note's images with one call per id.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.TimeUtils

/** 批量软删笔记并清理关联标签、图片。 */
internal suspend fun NoteUseCase.deleteNotesBody(noteIds: List<String>) {
    // Each call reads its own timestamp, so the two may differ.
    noteDao.softDeleteNotesByIds(noteIds, TimeUtils.currentTimeMillis())
    noteDao.softDeleteNoteTagsByNoteIds(noteIds, TimeUtils.currentTimeMillis())
    for (noteId in noteIds) {
        noteImageDao.softDeleteNoteImages(noteId)
    }
}
