/*
 * Keeps the ordered list of books being read: getReadingBooks returns live rows sorted by position
 * ascending, inserts and updates take whole lists, and markBooksDeleted hides books with a flag
 * instead of removing the rows.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.valdelor.book.pkg.data.db.table.ReadingBookTable
import com.valdelor.book.pkg.helper.TimeHelper

@Dao
interface ReadingBookDao {
    @Transaction
    @Query(
        "select * from reading_book WHERE isDeleted = 0 " +
                "order by position ASC"
    )
    suspend fun getReadingBooks(): List<ReadingBookTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAll(books: List<ReadingBookTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: List<ReadingBookTable>)

    /**
     * Not suspend, so it blocks the calling thread; now is taken once per call.
     */
    @Transaction
    @Query("UPDATE reading_book SET isDeleted = 1, updateTime = :now WHERE id IN (:bookIds)")
    fun markBooksDeleted(bookIds: List<String>, now: Long = TimeHelper.currentTime())
}
