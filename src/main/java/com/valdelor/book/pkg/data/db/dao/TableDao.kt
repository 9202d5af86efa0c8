/*
 * Moves the listed tables in and out in bulk: each read returns all rows of one table, and each
 * insert writes a list into one table. The reads use no isDeleted filter and no ordering, so
 * soft-deleted rows are included. Inserts replace rows whose key already exists, so writing a dump
 * back over live data overwrites the matching rows and leaves the other rows in place.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.GroupBookTable
import com.valdelor.book.pkg.data.db.table.GroupTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.ReadAppInfoTable
import com.valdelor.book.pkg.data.db.table.ReadAppTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.data.db.table.ReadSourceTable
import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.book.pkg.data.db.table.ReadingBookTable
import com.valdelor.book.pkg.data.db.table.ReviewTable
import com.valdelor.book.pkg.data.db.table.WidgetConfigTable
import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable

@Dao
interface TableDao {
    /**
     * Each insert writes its whole list in one transaction, so a failure partway through rolls
     * back the rows written by that call; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertBookList(list: List<BookListTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertBookTags(list: List<BookTagTable>)

    /**
     * With REPLACE, a stored book with the same key is deleted and written again, so every column
     * takes the value from the incoming row and none from the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertBooks(list: List<BookTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertChapters(list: List<ChapterTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertGroupBooks(list: List<GroupBookTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertGroups(list: List<GroupTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertNoteTags(list: List<NoteTagTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertNotes(list: List<NoteTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertReadAppInfo(list: List<ReadAppInfoTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertReadApps(list: List<ReadAppTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertReadRecords(list: List<ReadRecordTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertReadSource(list: List<ReadSourceTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertReadStatus(list: List<ReadStatusTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertReadingBooks(list: List<ReadingBookTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertReviews(list: List<ReviewTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertTags(list: List<TagTable>)

    /**
     * Has no where clause and no order by, so rows come back in whatever order SQLite returns
     * them.
     */
    @Query("select * from book")
    @Transaction
    suspend fun books(): List<BookTable>

    /**
     * Unlike ReadingBookDao.getReadingBooks, this includes rows with isDeleted = 1 and does not
     * sort by position.
     */
    @Query("select * from reading_book")
    @Transaction
    suspend fun readingBooks(): List<ReadingBookTable>

    @Query("select * from book_list")
    @Transaction
    suspend fun bookList(): List<BookListTable>

    @Query("select * from book_tag")
    @Transaction
    suspend fun bookTags(): List<BookTagTable>

    @Query("select * from chapter")
    @Transaction
    suspend fun chapters(): List<ChapterTable>

    /**
     * group is quoted with backticks because GROUP is an SQL keyword; without them the query would
     * not parse.
     */
    @Query("select * from `group`")
    @Transaction
    suspend fun groups(): List<GroupTable>

    @Query("select * from group_book")
    @Transaction
    suspend fun groupBooks(): List<GroupBookTable>

    @Query("select * from note")
    @Transaction
    suspend fun notes(): List<NoteTable>

    @Query("select * from note_tag")
    @Transaction
    suspend fun noteTags(): List<NoteTagTable>

    @Query("select * from read_app_info")
    @Transaction
    suspend fun readAppInfo(): List<ReadAppInfoTable>

    @Query("select * from read_app")
    @Transaction
    suspend fun readApps(): List<ReadAppTable>

    @Query("select * from read_records")
    @Transaction
    suspend fun readRecords(): List<ReadRecordTable>

    /**
     * Also returns the soft-deleted read_source rows that ReadSourceDao.getReadSource hides.
     */
    @Query("select * from read_source")
    @Transaction
    suspend fun readSources(): List<ReadSourceTable>

    /**
     * Includes read_status rows with isDeleted = 1, which ReadStatusDao's lookups skip.
     */
    @Query("select * from read_status")
    @Transaction
    suspend fun readStatus(): List<ReadStatusTable>

    /**
     * Includes soft-deleted reviews, which ReviewDao's queries leave out.
     */
    @Query("select * from review")
    @Transaction
    suspend fun reviews(): List<ReviewTable>

    @Query("select * from tag")
    @Transaction
    suspend fun tags(): List<TagTable>

    @Query("select * from widget_config")
    @Transaction
    suspend fun widgetConfigs(): List<WidgetConfigTable>
}
