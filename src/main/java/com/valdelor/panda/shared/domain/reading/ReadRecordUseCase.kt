/*
 * Exposes read-record operations as suspend functions for adding, updating, fetching by id, by
 * book, by a list of books or by time range, and listing all records. Apart from addRecord, each
 * public method passes its arguments unchanged to a function with the same name plus a Body suffix
 * and returns that function's result. The DAO is an internal property, so code in the same module
 * can reach it.
 */
package com.valdelor.panda.shared.domain.reading

import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.domain.types.ProgressType

/**
 * 阅读记录用例
 */
class ReadRecordUseCase(internal val readRecordDao: ReadRecordDao) {

    /**
     * Maps the caller's names onto the body's: readTime becomes duration, date becomes fuzzyDate,
     * and the chapter ids become startChapter and endChapter.
     */
    suspend fun addRecord(
        bookId: String,
        bookProgressType: ProgressType?,
        readTime: Long,
        date: Long,
        startTime: Long,
        endTime: Long,
        startPosition: Int,
        endPosition: Int,
        remark: String,
        startChapterId: String?,
        endChapterId: String?,
    ): ReadRecord = addRecordBody(
        bookId = bookId,
        duration = readTime,
        remark = remark,
        startTime = startTime,
        endTime = endTime,
        fuzzyDate = date,
        startChapter = startChapterId,
        endChapter = endChapterId,
        startPosition = startPosition,
        endPosition = endPosition,
        progressType = bookProgressType,
    )

    suspend fun getAllReadRecords(): List<ReadRecord> = getAllReadRecordsBody()

    suspend fun getReadRecordsByBook(bookId: String): List<ReadRecord> = getReadRecordsByBookBody(bookId)

    suspend fun getReadRecordsByTimeRange(
        startTime: Long,
        endTime: Long
    ): List<ReadRecord> = getReadRecordsByTimeRangeBody(startTime, endTime)

    suspend fun getAllRecordsWithBook(): List<ReadRecord> = getAllRecordsWithBookBody()

    suspend fun getReadRecordsByBooks(bookFilterIds: List<String>): List<ReadRecord> =
        getReadRecordsByBooksBody(bookFilterIds)

    suspend fun getRecordById(id: String): ReadRecord? = getRecordByIdBody(id)

    /**
     * Returns the record that updateRecordBody produces, not the argument it was given.
     */
    suspend fun updateRecord(record: ReadRecord): ReadRecord = updateRecordBody(record)

    suspend fun getRecordsByBookId(bookId: String): List<ReadRecord> = getRecordsByBookIdBody(bookId)
}
