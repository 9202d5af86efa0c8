/*
 * Writes and reads note-tag links through the injected NoteTagDao, running every DAO call inside
 * withIoContext. Attaching builds one NoteTagEntity per note and tag pair, all stamped with one
 * current time, and inserts them in a single batch; removal and soft deletion hand the DAO the
 * current time; reads map stored rows to NoteTagRel.
 */
package com.valdelor.panda.shared.domain.rel

import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import concurrent.withIoContext as runInBackground
import entity.NoteTagEntity
import mapper.toNoteTagRel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NoteTagRelUseCase : KoinComponent {

    private val dao: NoteTagDao by inject()

    suspend fun attachNotesWithTags(noteIds: List<String>, tagIds: List<String>) {
        runInBackground {
            val now = TimeUtils.currentTimeMillis()
            // Notes are taken in reverse, but each note restarts its own counter, so noteIds [a,
            // b] with tagIds [x, y] yields b-x -1, b-y -2, a-x -1, a-y -2.
            val relations = noteIds.asReversed().flatMap { noteId ->
                // the tags of each note get positions -1, -2, ...
                var position = -1
                tagIds.map { tagId ->
                    NoteTagEntity(
                        noteId = noteId,
                        tagId = tagId,
                        position = position--,
                        isDeleted = false,
                        createTime = now,
                        updateTime = now,
                        syncTime = 0,
                    )
                }
            }
            ContentChecks.validateContent("attachNotesWithTags noteIds: $noteIds tagIds: $tagIds")
            dao.insertAll(relations)
        }
    }

    suspend fun removeNotesFromTag(
        bookIds: List<String>,
        tagId: String,
    ) {
        runInBackground {
            val now = TimeUtils.currentTimeMillis()
            // The bookIds list is passed on as given, with now as the removal time.
            dao.removeNotesFromTag(bookIds, tagId, now)
        }
    }

    suspend fun markNoteTagDeleted(tagId: String) {
        runInBackground {
            val now = TimeUtils.currentTimeMillis()
            dao.markNoteTagDeleted(tagId, now)
        }
    }

    suspend fun getNoteTagRelsByNoteId(noteId: String): List<NoteTagRel> {
        return runInBackground {
            dao.getNoteTagsByNoteId(noteId).map { it.toNoteTagRel() }
        }
    }

}
