/*
 * CRUD over read_records, with inserts and updates by primary key and reads that skip soft-deleted
 * records. Time filtering has two axes, startTime and fuzzyDate, each with its own minimum and
 * range query. The ReadRecordWithBook and ReadRecordWithChapter variants return the same rows
 * mapped into those types.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.valdelor.book.pkg.data.db.relation.ReadRecordWithBook
import com.valdelor.book.pkg.data.db.relation.ReadRecordWithChapter
import com.valdelor.book.pkg.data.db.table.ReadRecordTable

/**
 * 阅读记录表的CRUD方法
 */
@Dao
interface ReadRecordDao {
    /**
     * Returns the latest live record by startTime, or null when none exists.
     */
    @Transaction
    @Query("select * from read_records where isDeleted = 0 order by startTime DESC limit 1")
    suspend fun getLastReadRecord(): ReadRecordTable?

    @Transaction
    @Query("select * from read_records where book_uid = :bookId and isDeleted = 0 order by startTime DESC")
    suspend fun getReadRecordsByBook(bookId: String): List<ReadRecordTable>

    /**
     * Returns the earliest live startTime; getMinFuzzyDate below does the same for fuzzyDate.
     */
    @Query("select min(startTime) from read_records where isDeleted = 0")
    fun getMinYear(): Long?

    @Query("select min(fuzzyDate) from read_records where isDeleted = 0")
    fun getMinFuzzyDate(): Long?

    @Transaction
    @Query("select * from read_records where startTime >= :startTime and startTime <= :endTime and isDeleted = 0 order by startTime DESC")
    suspend fun getReadRecordsByTimeRange(startTime: Long, endTime: Long): List<ReadRecordTable>

    /**
     * The range on fuzzyDate is inclusive, newest first; records with a NULL fuzzyDate never
     * match, since comparisons with NULL are not true.
     */
    @Transaction
    @Query("select * from read_records where fuzzyDate >= :startTime and fuzzyDate <= :endTime and isDeleted = 0 order by fuzzyDate DESC")
    suspend fun getReadRecordsByFuzzyTimeRange(startTime: Long, endTime: Long): List<ReadRecordTable>

    @Transaction
    @Query("select * from read_records where isDeleted = 0 order by startTime DESC")
    suspend fun getAllReadRecords(): List<ReadRecordTable>

    @Transaction
    @Query("select * from read_records where isDeleted = 0 order by startTime DESC")
    suspend fun getAllRecordsWithBook(): List<ReadRecordWithBook>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(notes: List<ReadRecordTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ReadRecordTable): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(record: ReadRecordTable)

    /**
     * There is no ORDER BY, so row order is whatever SQLite returns.
     */
    @Transaction
    @Query("select * from read_records where book_uid = :bookId and isDeleted = 0")
    suspend fun queryBookReadingRecords(bookId: String): List<ReadRecordWithChapter>

    /**
     * Substring match on remark; records whose remark is NULL are excluded, because LIKE on NULL
     * is not true.
     */
    @Transaction
    @Query("select * from read_records where remark like '%' || :keyword || '%' and isDeleted = 0")
    fun searchReadRecords(keyword: String): List<ReadRecordTable>

    /**
     * Uses the same inclusive startTime filter as getReadRecordsByTimeRange, with each record
     * mapped into ReadRecordWithBook.
     */
    @Transaction
    @Query("select * from read_records where startTime >= :startTime and startTime <= :endTime and isDeleted = 0 order by startTime DESC")
    suspend fun getReadRecordsWithBookByTimeRange(startTime: Long, endTime: Long): List<ReadRecordWithBook>
}
