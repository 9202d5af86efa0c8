/*
 * Room access to the three link tables that tie tags to books, notes and book lists. Reads return
 * only live rows in position order. Removals flag rows and stamp updateTime, either for one
 * book-list link, for a batch of ids under one tag, or for every link of a tag or note. Inserts
 * come in two modes: REPLACE overwrites a row with the same key, while the OnConflictAbort methods
 * throw on a duplicate.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable

/**
 * The links between tags and books (book_tag), notes (note_tag) and book lists (book_list).
 * Links are soft-deleted through isDeleted, so removals still reach sync.
 */
@Dao
interface TagRelDao {

    @Query("SELECT * FROM book_tag WHERE book_id = :bookId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllBookTagRelsByBookId(bookId: String): List<BookTagTable>

    @Query("SELECT * FROM book_tag WHERE tag_id = :tagId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllBookTagRelsByTagId(tagId: String): List<BookTagTable>

    /**
     * Matches note_id, so the argument is a note's id.
     */
    @Query("SELECT * FROM note_tag WHERE note_id = :noteId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllNoteTagRelsByBookId(noteId: String): List<NoteTagTable>

    @Query("UPDATE book_tag SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId")
    suspend fun markBookTagDeletedByTagId(tagId: String, now: Long)

    /**
     * Unlike the book_tag variant above, now defaults to the current time.
     */
    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId")
    suspend fun markNoteTagDeletedByTagId(tagId: String, now: Long = System.currentTimeMillis())

    /**
     * Flags only the link whose tag and book both match; other books under the same tag_id keep
     * their links.
     */
    @Query("UPDATE book_list SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId AND book_id = :bookId")
    suspend fun markBookListDeletedByTagAndBook(tagId: String, bookId: String, now: Long)

    /**
     * bookIds comes before tagId. Ids without a link are ignored, an empty list changes nothing,
     * and links already flagged get their updateTime moved to now.
     */
    @Query("UPDATE book_tag SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId AND book_id IN (:bookIds)")
    suspend fun removeBooksFromTag(bookIds: List<String>, tagId: String, now: Long = System.currentTimeMillis())

    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId AND note_id IN (:noteIds)")
    suspend fun removeNotesFromTag(noteIds: List<String>, tagId: String, now: Long = System.currentTimeMillis())

    /**
     * REPLACE drops a conflicting row and writes the given one whole, so its isDeleted and times
     * overwrite the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookTags(data: List<BookTagTable>)

    /**
     * Rows are matched by their (book_id, tag_id) key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBookTagRel(rels: List<BookTagTable>)

    /**
     * ABORT makes a duplicate key throw SQLiteConstraintException. Room runs the insert in one
     * transaction, so no row of the list is kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun attachBookWithBookTagOnConflictAbort(rels: List<BookTagTable>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun attachNoteWithNoteTagOnConflictAbort(rels: List<NoteTagTable>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun attachBookWithBookListOnConflictAbort(rels: List<BookListTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNoteTags(data: List<NoteTagTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookList(data: List<BookListTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBookListRel(rels: List<BookListTable>)

    /**
     * Flags every tag link of the note, even ones already flagged, which get a new updateTime.
     */
    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :now WHERE note_id = :noteId")
    suspend fun markNoteTagsDeleted(noteId: String, now: Long)

    @Query("UPDATE book_list SET isDeleted = 1, updateTime = :now WHERE tag_id = :tagId")
    suspend fun markBookListDeletedByTagId(tagId: String, now: Long)

    @Query("SELECT * FROM book_list WHERE tag_id = :tagId AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllBookListRelsByTagId(tagId: String): List<BookListTable>

    /**
     * The time range is matched on createTime, as the other by-time-range queries do.
     */
    @Query("SELECT * FROM note_tag WHERE createTime >= :startTime AND createTime <= :endTime AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllNoteTagRelsByTimeRange(startTime: Long, endTime: Long): List<NoteTagTable>

    /**
     * Both ends are inclusive: with 1000 and 2000, links created at exactly 1000 or 2000 are
     * returned.
     */
    @Query("SELECT * FROM book_tag WHERE createTime >= :startTime AND createTime <= :endTime AND isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllBookTagRelsByTimeRange(startTime: Long, endTime: Long): List<BookTagTable>

    @Query("SELECT * FROM note_tag WHERE isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllNoteTagRels(): List<NoteTagTable>

    @Query("SELECT * FROM book_tag WHERE isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllBookTagRels(): List<BookTagTable>

    /**
     * Returns every live link of the table in one unpaged list.
     */
    @Query("SELECT * FROM book_list WHERE isDeleted = 0 ORDER BY position ASC")
    suspend fun getAllBookListRels(): List<BookListTable>
}
