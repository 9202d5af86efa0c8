/*
 * Reads and writes read_status rows that link a status and a time to a book through book_uid. The
 * lookups differ only in filter and order, and writes replace any row that conflicts with an
 * existing key.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.valdelor.book.pkg.data.db.table.ReadStatusTable

/**
 * Like the other reads here, the newest-status lookup filters isDeleted, so it never returns a
 * soft-deleted row.
 */
@Dao
interface ReadStatusDao {

    @Query("select * from read_status where isDeleted = 0 order by createTime ASC")
    @Transaction
    suspend fun fetchAllReadStatus(): List<ReadStatusTable>

    @Query("select * from read_status where book_uid = :bookId and isDeleted = 0")
    @Transaction
    suspend fun queryBookReadStatus(bookId: String): List<ReadStatusTable>

    /**
     * Rows that share the newest time are tied, so the query does not fix which one of them comes
     * back.
     */
    @Query("select * from read_status where book_uid = :bookId and isDeleted = 0 order by time DESC limit 1")
    @Transaction
    suspend fun queryNewestReadStatusByBook(bookId: String): ReadStatusTable?

    @Query("select * from read_status where time >= :startTime and time <= :endTime and isDeleted = 0 order by createTime ASC")
    @Transaction
    suspend fun getReadStatusByTimeRange(startTime: Long, endTime: Long): List<ReadStatusTable>

    /**
     * Unlike the other methods here it is not suspend, so it blocks the calling thread.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: ReadStatusTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ReadStatusTable): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAll(notes: List<ReadStatusTable>)

}
