package com.valdelor.panda.shared.domain.reading

import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.domain.types.ProgressType
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 阅读记录用例
 */
class ReadRecordUseCase : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so the DAO must be registered before any call.
     */
    private val dao: ReadRecordDao by inject()

    suspend fun addRecord(
        type: ProgressType,
        bookId: String,
        startTime: Long,
        endTime: Long,
        duration: Long,
        totalMs: Long,
        chapterId: String,
        chapterName: String,
        startProgress: Int,
        endProgress: Int,
        note: String,
    ): Long {
        // coroutineScope waits for the insert to finish and rethrows any failure to the caller.
        return coroutineScope {
            // id and readDate read the clock in separate calls, so they can differ by a
            // millisecond.
            val record = ReadRecord(
                id = System.currentTimeMillis().toString(),
                userId = "1",
                bookId = bookId,
                readDate = System.currentTimeMillis(),
                startTime = startTime,
                endTime = endTime,
                duration = duration,
                startProgress = startProgress,
                endProgress = endProgress,
                note = note,
                chapterId = chapterId,
                totalReadTime = totalMs,
            )
            dao.insertRecord(record)
        }
    }

    suspend fun getAllReadRecords(): List<ReadRecord> {
        return coroutineScope { dao.getAllReadRecords() }
    }

    suspend fun getReadRecordsByBook(bookId: String): List<ReadRecord> {
        return coroutineScope { dao.getReadRecordsByBook(bookId) }
    }

    suspend fun getReadRecordsByTimeRange(
        startTime: Long,
        endTime: Long
    ): List<ReadRecord> {
        return coroutineScope { dao.getReadRecordsByTimeRange(startTime, endTime) }
    }

    /**
     * An empty DAO result gives an empty list.
     */
    suspend fun getAllRecordsWithBook(): List<BookReadRecordGroup> {
        return coroutineScope {
            // A null, zero or negative maxReadTime falls back to 60*60*10 = 36000, so percent()
            // here never divides by zero.
            dao.getBooksWithReadRecords()
                .map { record ->
                    BookReadRecordGroup(
                        book = record.book,
                        records = record.records,
                        maxDuration = record.maxReadTime?.takeIf { it > 0 } ?: 60*60*10,// 60 * 60 * 10 兜底
                        readStatus = record.readStatus
                    )
                }
        }
    }

    suspend fun getReadRecordsByBooks(ids: List<String>): List<ReadRecord> {
        return coroutineScope { dao.getReadRecordsByBooks(ids) }
    }

    suspend fun getRecordById(id: String): ReadRecord? {
        return coroutineScope { dao.getRecordById(id) }
    }

    suspend fun updateRecord(record: ReadRecord) {
        coroutineScope { dao.updateRecord(record) }
    }


    suspend fun getRecordsByBookId(bookId: String): List<ReadRecord> {
        return coroutineScope { dao.getReadRecordsByBookId(bookId) }
    }
}
