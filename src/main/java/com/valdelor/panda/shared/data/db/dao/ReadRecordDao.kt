/*
 * Reads return only live records, except getRecordById, which also returns flagged ones. Several
 * queries differ only in their result type. getReadRecordsByBook adds each record's chapter
 * through ReadRecordWithChapter under @Transaction, while getReadRecordsByBookUid returns plain
 * rows of the same query. getReadRecordsByTimeRange and getReadRecordsByStartTime run identical
 * SQL.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.data.table.ReadRecordTable
import app.reading.ReadRecordWithBook
import app.reading.ReadRecordWithChapter

/**
 * Reading sessions of the read_records table, latest start first.
 */
@Dao
interface ReadRecordDao {

    /**
     * Returns the SQLite row id; a row that clashes on a unique key is replaced whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: ReadRecordTable): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: List<ReadRecordTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRecord(record: ReadRecordTable)

    @Query("SELECT * FROM read_records WHERE id = :id")
    suspend fun getRecordById(id: String): ReadRecordTable?

    @Query("SELECT * FROM read_records WHERE isDeleted = 0 ORDER BY startTime DESC")
    suspend fun getAllReadRecords(): List<ReadRecordTable>

    @Transaction
    @Query("SELECT * FROM read_records WHERE book_uid = :bookId AND isDeleted = 0 ORDER BY startTime DESC")
    suspend fun getReadRecordsByBook(bookId: String): List<ReadRecordWithChapter>

    @Query("SELECT * FROM read_records WHERE book_uid = :bookId AND isDeleted = 0 ORDER BY startTime DESC")
    suspend fun getReadRecordsByBookUid(bookId: String): List<ReadRecordTable>

    /**
     * Returns every live record with its book, read in one transaction.
     */
    @Transaction
    @Query("SELECT * FROM read_records WHERE isDeleted = 0 ORDER BY startTime DESC")
    suspend fun getAllRecordsWithBook(): List<ReadRecordWithBook>

    @Query("SELECT * FROM read_records WHERE isDeleted = 0 AND startTime BETWEEN :startTime AND :endTime ORDER BY startTime DESC")
    suspend fun getReadRecordsByStartTime(startTime: Long, endTime: Long): List<ReadRecordTable>

    /**
     * Selects by endTime but orders by startTime, so a session that began before startTime and
     * ended inside the window is included.
     */
    @Query("SELECT * FROM read_records WHERE isDeleted = 0 AND endTime BETWEEN :startTime AND :endTime ORDER BY startTime DESC")
    suspend fun getReadRecordsByEndTime(startTime: Long, endTime: Long): List<ReadRecordTable>

    /**
     * Returns the oldest session first, unlike the other per-book queries.
     */
    @Query("SELECT * FROM read_records WHERE book_uid = :bookId AND isDeleted = 0 ORDER BY startTime ASC")
    suspend fun getReadRecordsByBookId(bookId: String): List<ReadRecordTable>

    @Query("SELECT * FROM read_records WHERE book_uid IN (:bookIds) AND isDeleted = 0 ORDER BY startTime DESC")
    suspend fun getReadRecordsByBooks(bookIds: List<String>): List<ReadRecordTable>

    @Query("SELECT * FROM read_records WHERE isDeleted = 0 AND startTime BETWEEN :startTime AND :endTime ORDER BY startTime DESC")
    suspend fun getReadRecordsByTimeRange(startTime: Long, endTime: Long): List<ReadRecordTable>

    /**
     * Matches the keyword as a substring of remark.
     */
    @Query("SELECT * FROM read_records WHERE isDeleted = 0 AND remark LIKE '%' || :keyword || '%' ORDER BY startTime DESC")
    suspend fun searchReadRecord(keyword: String): List<ReadRecordTable>

    /**
     * Null when no live record exists.
     */
    @Query("select min(startTime) from read_records where isDeleted = 0")
    suspend fun getMinStartTime(): Long?

    @Query("select min(fuzzyDate) from read_records where isDeleted = 0")
    suspend fun getMinFuzzyDate(): Long?

    /** Earliest start time of the live records, or their earliest fuzzy date when [byStartTime] is false. */
    suspend fun getMinTimeStamp(byStartTime: Boolean): Long? =
        if (byStartTime) getMinStartTime() else getMinFuzzyDate()
}
