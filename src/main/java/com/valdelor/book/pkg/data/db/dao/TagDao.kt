/*
 * Room reads and writes of tags and their book and note links. Every read skips rows whose
 * isDeleted is set and sorts by position. Removals set isDeleted and stamp updateTime instead of
 * deleting rows. The book's tag list is the one observable read; the rest are one-shot suspend
 * calls.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable
import kotlinx.coroutines.flow.Flow

/**
 * Tags (tag) and the tag links of books (book_tag) and notes (note_tag).
 */
@Dao
interface TagDao {

    /**
     * IN tests membership, so a repeated id still yields one row, and an id with no live tag is
     * simply absent from the result.
     */
    @Query("SELECT * FROM tag WHERE id IN (:tagIds) AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getTagsByIds(tagIds: List<String>): List<TagTable>

    @Query("SELECT * FROM tag WHERE tagType = :type AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getTagsByType(type: Int): List<TagTable>

    /**
     * Ordered by the link's position, not the tag's own, and filtered on isDeleted in both tables;
     * Room emits a new list whenever tag or book_tag changes.
     */
    @Query("SELECT tag.* FROM tag INNER JOIN book_tag ON book_tag.tag_id = tag.id WHERE book_tag.book_id = :bookId AND tag.isDeleted = 0 AND book_tag.isDeleted = 0 ORDER BY book_tag.position ASC")
    fun getTagsWithBookId(bookId: String): Flow<List<TagTable>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tags: List<TagTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(tags: List<TagTable>)

    /**
     * Sets isDeleted to the given value, so passing false revives a link. Returns the number of
     * rows changed: 0 when the book and tag have no link.
     */
    @Query("UPDATE book_tag SET isDeleted=:isDeleted, updateTime=:deleteDatetime WHERE book_id=:bookId AND tag_id=:tagId")
    suspend fun markBookTagDeleted(isDeleted: Boolean, bookId: String, tagId: String, deleteDatetime: Long): Int

    @Query("SELECT note_id FROM note_tag WHERE tag_id = :tagId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getNoteIdsByTagId(tagId: String): List<String>

    @Query("SELECT * FROM note_tag WHERE tag_id IN (:tagIds) AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getNoteTagsByTagIds(tagIds: List<String>): List<NoteTagTable>

    /**
     * Flags every link of the note, including ones already flagged, which also get the new
     * updateTime.
     */
    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :updateTime WHERE note_id = :noteId")
    suspend fun deleteCrossRefsByNoteId(noteId: String, updateTime: Long = System.currentTimeMillis())
}
