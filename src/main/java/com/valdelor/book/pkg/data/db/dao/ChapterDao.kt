/*
 * Reads and inserts chapter rows; insertAll replaces any rows sharing a primary key.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.valdelor.book.pkg.data.db.table.ChapterTable

@Dao
interface ChapterDao {
    /**
     * This lists a book's chapters by ascending position, including soft-deleted ones, unlike
     * getChapterById, which returns null for them.
     */
    @Transaction
    @Query("select * from chapter where book_uid = :bookId order by position ASC")
    suspend fun getChapterByBook(bookId: String): List<ChapterTable>

    @Transaction
    @Query("select * from chapter where id = :id AND isDeleted = 0 limit 1")
    suspend fun getChapterById(id: String): ChapterTable?

    @Transaction
    @Query("select * from chapter order by createTime ASC")
    suspend fun fetchAllChapters(): List<ChapterTable>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notes: List<ChapterTable>)
}
