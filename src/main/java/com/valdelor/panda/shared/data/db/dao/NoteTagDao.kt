/*
 * Three link tables share this DAO: note_tag ties notes to tags, book_tag ties books to tags, and
 * book_list ties books to a tag id. Filtered reads return live links ordered by position, while
 * the getAll and TimeRange reads return every row, flagged ones included. Removals are UPDATEs
 * that set isDeleted and stamp the caller's time, either for a whole tag or for one tag and a set
 * of note or book ids.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import entity.BookList
import entity.BookTag
import entity.NoteTagEntity

/**
 * Tag links of notes (note_tag), books (book_tag) and book lists (book_list). Links are
 * soft-deleted through isDeleted, so removals still reach sync.
 */
@Dao
interface NoteTagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(rel: NoteTagEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rels: List<NoteTagEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookTags(rels: List<BookTag>)

    @Query("SELECT * FROM note_tag WHERE note_id = :noteId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getNoteTagsByNoteId(noteId: String): List<NoteTagEntity>

    @Query("SELECT * FROM note_tag WHERE tag_id = :tagId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getNoteTagsByTagId(tagId: String): List<NoteTagEntity>

    @Query("SELECT * FROM note_tag WHERE tag_id IN (:tagIds) AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getNoteTagsByTagIds(tagIds: List<String>): List<NoteTagEntity>

    /**
     * Includes flagged links and sets no order.
     */
    @Query("SELECT * FROM note_tag")
    suspend fun getAllNoteTags(): List<NoteTagEntity>

    /**
     * Filters on updateTime, so a link flagged inside the window is returned along with the others
     * changed there.
     */
    @Query("SELECT * FROM note_tag WHERE updateTime BETWEEN :startTime AND :endTime")
    suspend fun getNoteTagsByTimeRange(startTime: Long, endTime: Long): List<NoteTagEntity>

    @Query("SELECT * FROM book_tag")
    suspend fun getAllBookTags(): List<BookTag>

    @Query("SELECT * FROM book_tag WHERE updateTime BETWEEN :startTime AND :endTime")
    suspend fun getBookTagsByTimeRange(startTime: Long, endTime: Long): List<BookTag>

    @Query("SELECT * FROM book_list")
    suspend fun getAllListTags(): List<BookList>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRels(rels: List<BookList>)

    /**
     * Returns the tag's book_list links, not note_tag ones.
     */
    @Query("SELECT * FROM book_list WHERE tag_id = :tagId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getNotesRelByTagId(tagId: String): List<BookList>

    /**
     * Flags every book_list link of the tag.
     */
    @Query("UPDATE book_list SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId")
    suspend fun markNoteListDeleted(tagId: String, now: Long)

    /** The caller hands no time, so the removal is stamped with the current time. */
    @Query("UPDATE book_list SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId AND book_id IN (:bookIds)")
    suspend fun removeNotesFromList(bookIds: List<String>, tagId: String, now: Long = System.currentTimeMillis())

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRels(rels: List<BookList>)

    /**
     * Flags only the links between this tag and the given notes; the other tags of those notes
     * stay.
     */
    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId AND note_id IN (:noteIds)")
    suspend fun removeNotesFromTag(noteIds: List<String>, tagId: String, now: Long)

    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId")
    suspend fun markNoteTagDeleted(tagId: String, now: Long)

    /**
     * Flags all tag links of one note, whatever the tag.
     */
    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :updateTime WHERE note_id = :noteUid")
    suspend fun markNoteTagsDeleted(noteUid: String, updateTime: Long)

    @Query("SELECT * FROM book_tag WHERE book_id = :bookId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getBookTagsByBookId(bookId: String): List<BookTag>

    @Query("SELECT * FROM book_tag WHERE tag_id = :tagId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getBookTagsByTagId(tagId: String): List<BookTag>

    /**
     * The book-side counterpart of removeNotesFromTag.
     */
    @Query("UPDATE book_tag SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId AND book_id IN (:bookIds)")
    suspend fun removeBooksFromTag(bookIds: List<String>, tagId: String, now: Long)

    /**
     * Flags every book_tag link of the tag; the note_tag links of the same tag need
     * markNoteTagDeleted.
     */
    @Query("UPDATE book_tag SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId")
    suspend fun markBookTagDeleted(tagId: String, now: Long)
}
