/*
 * Reads skip flagged rows. saveStatus and saveStatuses replace a row that clashes on a unique key,
 * while updateStatus changes only rows that already exist.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.data.table.ReadStatusTable

/**
 * Reading-status rows of the read_status table, newest status time first.
 */
@Dao
interface ReadStatusDao {

    @Query("SELECT * FROM read_status WHERE isDeleted = 0 ORDER BY time DESC")
    suspend fun loadAllStatuses(): List<ReadStatusTable>

    /**
     * Two statuses with the same time are ordered by createTime, so the later-created one wins.
     * Returns null when the book has no live status.
     */
    @Query("SELECT * FROM read_status WHERE book_uid = :bookId AND isDeleted = 0 ORDER BY time DESC, createTime DESC LIMIT 1")
    suspend fun loadNewestStatus(bookId: String): ReadStatusTable?

    @Query("SELECT * FROM read_status WHERE isDeleted = 0 AND time BETWEEN :startTime AND :endTime ORDER BY time DESC")
    suspend fun loadReadStatuses(startTime: Long, endTime: Long): List<ReadStatusTable>

    /**
     * An empty bookIds list returns no rows.
     */
    @Query("SELECT * FROM read_status WHERE book_uid IN (:bookIds) AND isDeleted = 0 ORDER BY time DESC")
    suspend fun loadReadStatusesForBooks(bookIds: List<String>): List<ReadStatusTable>

    @Query("SELECT * FROM read_status WHERE book_uid = :bookId AND isDeleted = 0 ORDER BY time DESC")
    suspend fun loadStatuses(bookId: String): List<ReadStatusTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveStatus(status: ReadStatusTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveStatuses(statuses: List<ReadStatusTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateStatus(status: ReadStatusTable)
}
