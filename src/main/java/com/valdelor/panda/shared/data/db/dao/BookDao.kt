/*
 * Reads skip flagged rows, except findById. Removing books is a run of calls that the caller makes
 * with one shared updateTime: removeBooks, then the remove calls for tags, chapters, notes,
 * reading records, reading status and reviews, each keyed by book id. Note tags hang on notes
 * rather than books, so getNoteUidsByBooks supplies the note ids that removeNoteTags needs. The
 * interface declares no transaction around that run.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.data.table.BookTable

/**
 * Books of the book table. Removing a book and what hangs on it only flags the rows, so the
 * removal still reaches sync.
 */
@Dao
interface BookDao {

    /**
     * Unlike queryBook, this also finds a flagged book; it returns null only when no row has the
     * id.
     */
    @Query("SELECT * FROM book WHERE id = :bookId")
    suspend fun findById(bookId: String): BookTable?

    @Query("SELECT * FROM book WHERE id = :bookId AND isDeleted = 0")
    suspend fun queryBook(bookId: String): BookTable?

    @Query("SELECT * FROM book WHERE id IN (:bookIds) AND isDeleted = 0")
    suspend fun findBooksByIds(bookIds: List<String>): List<BookTable>

    @Query("SELECT * FROM book WHERE isDeleted = 0 ORDER BY position ASC")
    suspend fun loadAll(): List<BookTable>

    /**
     * Null when no live book exists, since SQL MIN over no rows gives NULL.
     */
    @Query("SELECT MIN(createTime) FROM book WHERE isDeleted = 0")
    suspend fun getMinTimeStamp(): Long?

    @Query("SELECT * FROM book WHERE isDeleted = 0 AND name LIKE '%' || :keyword || '%' ORDER BY updateTime DESC")
    suspend fun searchBooksByTitle(keyword: String): List<BookTable>

    /**
     * A row that clashes with a stored one on a unique key replaces it whole, so the new row's
     * fields win, isDeleted included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(books: List<BookTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(books: List<BookTable>)

    @Query("UPDATE book SET isArchived = :isArchived, updateTime = :updateTime WHERE id IN (:bookIds)")
    suspend fun markBooksArchived(bookIds: List<String>, isArchived: Int, updateTime: Long)

    /**
     * Does not filter isDeleted, so it still returns the note ids after removeNotes has flagged
     * those notes; the order of the two calls does not matter.
     */
    @Query("SELECT id FROM note WHERE book_uid IN (:bookIds)")
    suspend fun getNoteUidsByBooks(bookIds: List<String>): List<String>

    @Query("UPDATE book SET isDeleted = 1, updateTime = :updateTime WHERE id IN (:bookIds)")
    suspend fun removeBooks(bookIds: List<String>, updateTime: Long)

    @Query("UPDATE book_tag SET isDeleted = 1, updateTime = :updateTime WHERE book_id IN (:bookIds)")
    suspend fun removeBookTags(bookIds: List<String>, updateTime: Long)

    @Query("UPDATE chapter SET isDeleted = 1, updateTime = :updateTime WHERE book_uid IN (:bookIds)")
    suspend fun removeChapters(bookIds: List<String>, updateTime: Long)

    @Query("UPDATE note SET isDeleted = 1, updateTime = :updateTime WHERE book_uid IN (:bookIds)")
    suspend fun removeNotes(bookIds: List<String>, updateTime: Long)

    @Query("UPDATE read_records SET isDeleted = 1, updateTime = :updateTime WHERE book_uid IN (:bookIds)")
    suspend fun removeRecords(bookIds: List<String>, updateTime: Long)

    @Query("UPDATE read_status SET isDeleted = 1, updateTime = :updateTime WHERE book_uid IN (:bookIds)")
    suspend fun removeReadStatus(bookIds: List<String>, updateTime: Long)

    @Query("UPDATE review SET isDeleted = 1, updateTime = :updateTime WHERE book_uid IN (:bookIds)")
    suspend fun removeReviews(bookIds: List<String>, updateTime: Long)

    /**
     * Keyed by note ids, not book ids; an empty list flags nothing.
     */
    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :updateTime WHERE note_id IN (:noteUids)")
    suspend fun removeNoteTags(noteUids: List<String>, updateTime: Long)
}
