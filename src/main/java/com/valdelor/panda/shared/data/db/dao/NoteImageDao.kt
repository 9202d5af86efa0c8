package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * Rows are kept and only flagged, and updateTime defaults to the current time when the caller
 * omits it.
 */
@Dao
interface NoteImageDao {

    /**
     * 软删除某笔记的所有图片记录。
     */
    @Query("UPDATE note_image SET isDeleted = 1, updateTime = :updateTime WHERE note_id = :noteId")
    suspend fun softDeleteNoteImages(noteId: String, updateTime: Long = TimeUtils.currentTimeMillis())
}
