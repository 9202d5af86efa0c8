/*
 * Room DAO for the note_image table, where an image is soft-deleted by setting isDeleted to 1 and
 * stamping updateTime; every read and count here skips such rows.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.table.NoteImageTable
import com.valdelor.panda.shared.helper.TimeUtils

@Dao
interface NoteImageDao {

    /**
     * 软删除某笔记的所有图片记录。
     */
    @Query("UPDATE note_image SET isDeleted = 1, updateTime = :updateTime WHERE note_id = :noteId")
    suspend fun softDeleteNoteImages(noteId: String, updateTime: Long = TimeUtils.currentTimeMillis())

    @Query("SELECT COUNT(*) FROM note_image WHERE note_id = :noteId AND isDeleted = 0")
    suspend fun countImagesByNoteId(noteId: String): Int

    /**
     * MAX over no rows gives NULL, hence Int?, so a note with no live images returns null, not 0.
     */
    @Query("SELECT MAX(position) FROM note_image WHERE note_id = :noteId AND isDeleted = 0")
    suspend fun findMaxPositionByNoteId(noteId: String): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNoteImages(images: List<NoteImageTable>)

    @Query("SELECT * FROM note_image WHERE note_id = :noteId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getNoteImagesByNoteId(noteId: String): List<NoteImageTable>

    /**
     * Rows are ordered by position across the whole result, so images of different notes may
     * interleave; group by note_id to get each note's own order.
     */
    @Query("SELECT * FROM note_image WHERE note_id IN (:noteIds) AND isDeleted = 0 ORDER BY position ASC")
    suspend fun findNoteImagesByNoteIds(noteIds: List<String>): List<NoteImageTable>

    @Query("UPDATE note_image SET isDeleted = 1, updateTime = :updateTime WHERE id = :id")
    suspend fun markNoteImageDeleted(id: String, updateTime: Long)
}
