/*
 * Builds one note–tag relation row per tag for a single note and inserts them all in one DAO call.
 * Each row starts as not deleted and unsynced, with syncTime 0.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.helper.TimeUtils
import entity.NoteTagEntity

internal class InsertNoteTags(
    private val tags: List<Tag>,
    private val noteUseCase: NoteUseCase,
    private val note: Note,
) {
    suspend fun run() {
        // The clock is read once, so the timestamps within one batch are distinct and increase
        // with the tag's index.
        val nowSeed = TimeUtils.currentTimeMillis()
        // Each relation gets its own sort position and a distinct timestamp offset.
        val relations = tags.mapIndexed { index, tag ->
            NoteTagEntity(
                noteId = note.id,
                tagId = tag.id,
                position = index + 2,
                isDeleted = false,
                createTime = nowSeed + index + 1,
                updateTime = nowSeed + index + 1,
                syncTime = 0L,
            )
        }
        noteUseCase.noteTagDao.insertAll(relations)
    }
}
