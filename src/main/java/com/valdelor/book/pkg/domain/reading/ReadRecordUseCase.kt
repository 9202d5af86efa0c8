/*
 * Reads and writes reading records through the DAO, switching each call onto the IO dispatcher so
 * callers can suspend on it from any thread. Writes build or convert a table row, persist it, and
 * return the domain form of that same row rather than re-reading it from the database. Reads map
 * every returned row to the domain model. The only state is the injected DAO, so the methods need
 * no call order.
 */
package com.valdelor.book.pkg.domain.reading

import com.valdelor.book.pkg.data.db.dao.ReadRecordDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toUpdateTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ReadRecordUseCase @Inject constructor(
    private val mRecordDao: ReadRecordDao,
) {
    suspend fun addRecord(
        bookId: String, startTime: Long, endTime: Long,
        duration: Long, fuzzyDate: Long,
        startChapter: String?, endChapter: String?,
        startPosition: Int, endPosition: Int,
        remark: String,
    ): ReadRecord = withContext(Dispatchers.IO) {
        // One timestamp feeds both createTime and updateTime, so a new row starts with the two
        // equal.
        val cTime = TimeHelper.currentTime()
        // A new record is neither a countdown nor a finishing day, and syncTime stays 0 until it is
        // synced.
        val record = ReadRecordTable(
            bookUid = bookId, duration = duration, remark = remark,
            isCountdown = false, isFinished = false,
            startTime = startTime, endTime = endTime, fuzzyDate = fuzzyDate,
            startChapter = startChapter, endChapter = endChapter,
            startPosition = startPosition, endPosition = endPosition,
            id = IdGenerator.nextId(), isDeleted = false, createTime = cTime, updateTime = cTime, syncTime = 0L
        )
        mRecordDao.insert(record)
        // The result comes from the locally built row, so its id is the one generated above.
        return@withContext record.toDomain()
    }

    suspend fun updateRecord(record: ReadRecord): ReadRecord = withContext(Dispatchers.IO) {
        val recordTable = record.toUpdateTable()
        mRecordDao.update(recordTable)
        // The result is built from the converted row, not from the argument, so any field
        // toUpdateTable changes is reflected in what callers get back.
        return@withContext recordTable.toDomain()
    }

    suspend fun getAllReadRecords(): List<ReadRecord> = withContext(Dispatchers.IO) {
        val records = mRecordDao.getAllReadRecords()
        // Returns a fresh mutable list typed as List; an empty query gives an empty list.
        return@withContext records.map { it.toDomain() }.toMutableList()
    }

    suspend fun getAllRecordsWithBook(): List<ReadRecord> = withContext(Dispatchers.IO) {
        val records = mRecordDao.getAllRecordsWithBook()
        return@withContext records.map { it.toDomain() }.toMutableList()
    }

    suspend fun getLastReadRecord(): ReadRecord? = withContext(Dispatchers.IO) {
        val last = mRecordDao.getLastReadRecord()
        // Null when the DAO finds no record.
        return@withContext last?.toDomain()
    }

    suspend fun getReadRecordsByBook(bookId: String): List<ReadRecord> = withContext(Dispatchers.IO) {
        val records = mRecordDao.getReadRecordsByBook(bookId)
        return@withContext records.map { it.toDomain() }.toMutableList()
    }

    suspend fun getReadRecordsByTimeRange(startTime: Long, endTime: Long): List<ReadRecord> = withContext(Dispatchers.IO) {
        // Merges exact-time and fuzzy-date records without duplicates, keeping insertion order
        val resultSet = LinkedHashSet<ReadRecordTable>()

        val normal = mRecordDao.getReadRecordsByTimeRange(startTime, endTime)
        val fuzzy = mRecordDao.getReadRecordsByFuzzyTimeRange(startTime, endTime)

        // Exact-time rows go in first, so a row returned by both queries keeps its exact-time
        // position; sameness is decided by ReadRecordTable's equals.
        resultSet.addAll(normal)
        resultSet.addAll(fuzzy)

        return@withContext resultSet.map { it.toDomain() }.toMutableList()
    }

    suspend fun getReadRecordsWithBookByTimeRange(startTime: Long, endTime: Long): List<ReadRecord> = withContext(Dispatchers.IO) {
        val records = mRecordDao.getReadRecordsWithBookByTimeRange(startTime, endTime)
        return@withContext records.map { it.toDomain() }.toMutableList()
    }

    suspend fun queryBookRecords(bookId: String): List<ReadRecord> = withContext(Dispatchers.IO) {
        val records = mRecordDao.queryBookReadingRecords(bookId)
        return@withContext records.map { it.toDomain() }.toMutableList()
    }
}
