/*
 * Room queries for the book table and the rows tied to a book: tags, chapters, notes, note tags,
 * read status, read records and reviews. Reads hide rows whose isDeleted is 1. Removal has two
 * stages: the mark* queries set isDeleted = 1 and stamp updateTime, and the delete* queries later
 * drop every flagged row. getNoteIdsByBookId skips deleted notes, so a cascade must read the note
 * ids before markBookNoteDeleted, or markNoteTagDeleted receives none.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.valdelor.book.pkg.data.db.relation.BookWithLastReadRecord
import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.helper.TimeHelper

import kotlinx.coroutines.flow.Flow

@Dao
interface BookDao {

    /**
     * Only live books are returned, in ascending position order; isArchived is not filtered, so
     * archived books are included.
     */
    @Transaction
    @Query("select * from book WHERE isDeleted = 0 order by position ASC")
    suspend fun getAllBooks(): List<BookTable>

    /**
     * There is no isDeleted filter, so soft-deleted books are returned too; ids with no row simply
     * yield fewer results.
     */
    @Query("select * from book where id IN (:bookIds)")
    suspend fun getBooksByIds(bookIds: List<String>): List<BookTable>

    @Query("select * from book where id = :bookId")
    suspend fun queryBook(bookId: String): BookTable

    /**
     * Room re-runs the query and emits again whenever the book table changes, not only when this
     * row changes.
     */
    @Query("select * from book where id = :bookId")
    fun watchBook(bookId: String): Flow<BookTable>

    /**
     * A book appears only when both its book_tag link and the book itself are live, with the most
     * recently updated link first.
     */
    @Transaction
    @Query("SELECT book.* FROM book INNER JOIN book_tag ON book.id = book_tag.book_id WHERE book_tag.isDeleted = 0 AND book_tag.tag_id = :tagId AND book.isDeleted = 0 ORDER BY book_tag.updateTime DESC")
    fun getBooksByTagId(tagId: String): List<BookTable>

    /**
     * MIN over no live rows yields NULL, hence the nullable result; otherwise the value is the
     * earliest createTime in milliseconds.
     */
    @Query("SELECT MIN(createTime) FROM book WHERE isDeleted = 0")
    suspend fun getMinYear(): Long?

    @Transaction
    @Query("SELECT note.id from note WHERE book_uid IN (:bookIds) and isDeleted = 0")
    fun getNoteIdsByBookId(bookIds: List<String>): List<String>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(books: List<BookTable>)

    /**
     * Rows are matched by primary key; books with no stored row are left unwritten.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(books: List<BookTable>)

    /**
     * The keyword matches as a substring of name, author, publisher or translator; an empty
     * keyword matches every live book, and % or _ inside it act as wildcards. The LEFT JOIN gives
     * one row per read record, so GROUP BY book.id folds them back to one per book. last_read_time
     * is the book's latest read_records endTime, e.g. records ending at 100 and 250 give 250, or
     * NULL when the book has no records.
     */
    @Transaction
    @Query("SELECT book.*, (SELECT read_records.endTime FROM read_records WHERE read_records.book_uid = book.id ORDER BY read_records.endTime DESC LIMIT 1) as last_read_time FROM book LEFT JOIN read_records ON book.id = read_records.book_uid WHERE (book.name LIKE '%'||:keyword||'%' OR book.author LIKE '%'||:keyword||'%' OR book.publisher LIKE '%'||:keyword||'%' OR book.translator LIKE '%'||:keyword||'%') AND book.isDeleted = 0 GROUP BY book.id")
    suspend fun searchBook(keyword: String): List<BookWithLastReadRecord>

    @Transaction
    @Query("SELECT * FROM book WHERE (book.name LIKE '%'||:keyword||'%' OR book.author LIKE '%'||:keyword||'%' OR book.publisher LIKE '%'||:keyword||'%' OR book.translator LIKE '%'||:keyword||'%') AND book.isDeleted = 0 GROUP BY book.id")
    suspend fun searchBooks(keyword: String): List<BookTable>


    // 逻辑删除某本书籍
    @Transaction
    @Query("UPDATE book SET isDeleted = 1, updateTime = :now WHERE id IN (:bookIds)")
    fun markBooksDeleted(bookIds: List<String>, now: Long = TimeHelper.currentTime())
    @Transaction
    @Query("UPDATE book SET isArchived = (:archived), updateTime = :now WHERE id IN (:bookIds)")
    fun markBooksArchived(bookIds: List<String>, archived: Int, now: Long = TimeHelper.currentTime())
    /**
     * This flags the books' tag links, so getBooksByTagId stops returning those books.
     */
    @Transaction
    @Query("UPDATE book_tag SET isDeleted = 1, updateTime = :now WHERE book_id IN (:bookIds)")
    fun markBookTagDeleted(bookIds: List<String>, now: Long = TimeHelper.currentTime())
    @Transaction
    @Query("UPDATE chapter SET isDeleted = 1, updateTime = :now WHERE book_uid IN (:bookIds)")
    fun markBookChapterDeleted(bookIds: List<String>, now: Long = TimeHelper.currentTime())
    @Transaction
    @Query("UPDATE note SET isDeleted = 1, updateTime = :now WHERE book_uid IN (:bookIds)")
    fun markBookNoteDeleted(bookIds: List<String>, now: Long = TimeHelper.currentTime())
    /**
     * This is keyed by note ids rather than book ids; see getNoteIdsByBookId.
     */
    @Transaction
    @Query("UPDATE note_tag SET isDeleted = 1, updateTime = :now WHERE note_id IN (:noteIds)")
    fun markNoteTagDeleted(noteIds: List<String>, now: Long = TimeHelper.currentTime())
    @Transaction
    @Query("UPDATE read_status SET isDeleted = 1, updateTime = :now WHERE book_uid IN (:bookIds)")
    fun markBookReadStatusDeleted(bookIds: List<String>, now: Long = TimeHelper.currentTime())
    @Transaction
    @Query("UPDATE read_records SET isDeleted = 1, updateTime = :now WHERE book_uid IN (:bookIds)")
    fun markBookReadRecordsDeleted(bookIds: List<String>, now: Long = TimeHelper.currentTime())
    @Transaction
    @Query("UPDATE review SET isDeleted = 1, updateTime = :now WHERE book_uid IN (:bookIds)")
    fun markBookReviewDeleted(bookIds: List<String>, now: Long = TimeHelper.currentTime())

    // Purges of the soft-deleted rows (isDeleted = 1), one table each, for the about page's clear
    // action; the rows that are still live stay.
    @Query("DELETE FROM book_tag WHERE isDeleted = 1")
    suspend fun deleteBookTags()
    @Query("DELETE FROM note_tag WHERE isDeleted = 1")
    suspend fun deleteNoteTags()
    @Query("DELETE FROM book_list WHERE isDeleted = 1")
    suspend fun deleteBookList()
    @Query("DELETE FROM note WHERE isDeleted = 1")
    suspend fun deleteNotes()
    @Query("DELETE FROM reading_book WHERE isDeleted = 1")
    suspend fun deleteReadingBooks()
    @Query("DELETE FROM read_records WHERE isDeleted = 1")
    suspend fun deleteReadRecords()
    @Query("DELETE FROM chapter WHERE isDeleted = 1")
    suspend fun deleteChapters()
    /**
     * group is quoted with backticks because GROUP is an SQL keyword.
     */
    @Query("DELETE FROM `group` WHERE isDeleted = 1")
    suspend fun deleteGroups()
    @Query("DELETE FROM group_book WHERE isDeleted = 1")
    suspend fun deleteGroupBooks()
    @Query("DELETE FROM tag WHERE isDeleted = 1")
    suspend fun deleteTags()
    @Query("DELETE FROM review WHERE isDeleted = 1")
    suspend fun deleteReviews()
    @Query("DELETE FROM read_status WHERE isDeleted = 1")
    suspend fun deleteReadStatus()
    @Query("DELETE FROM read_app_info WHERE isDeleted = 1")
    suspend fun deleteReadAppInfo()
    @Query("DELETE FROM read_source WHERE isDeleted = 1")
    suspend fun deleteReadSource()
    @Query("DELETE FROM book WHERE isDeleted = 1")
    suspend fun deleteBooks()
}

/**
 * The current time in milliseconds, the unit of the createTime, updateTime and syncTime columns.
 * The DAOs of this package and the database's seed rows stamp their rows with it.
 */
fun TimeHelper.currentTime(): Long = System.currentTimeMillis()
