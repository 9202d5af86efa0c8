package com.valdelor.book.pkg.domain.status

import com.valdelor.book.pkg.data.db.dao.ReadStatusDao
import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.valdelor.panda.shared.domain.status.ReadStatus

class ReadStatusUseCase @Inject constructor(
    private val mReadStatusDao: ReadStatusDao,
) {
    suspend fun addStatus(
        bookId: String,
        status: ReadStatus.Status,
        time: Long,
        number: Int,
        remark: String
    ): ReadStatus {
        return withContext(Dispatchers.IO) {
            val ts = TimeHelper.currentTimeMillis()
            // Status is stored by its type, the number toDomain reads back. `time` comes from the
            // caller, while createTime and updateTime are both set to now.
            val table = ReadStatusTable(
                bookUid = bookId,
                status = status.type,
                time = time,
                number = number,
                remark = remark,
                id = IdGenerator.nextId(),
                false,
                createTime = ts,
                updateTime = ts,
                0L
            )
            mReadStatusDao.insert(table)
            // Maps the row held in memory, so the returned value carries the generated id without
            // a second query.
            table.toDomain()
        }
    }

    suspend fun addStatusToBooks(
        status: ReadStatus.Status,
        bookIds: List<String>,
        number: Int,
        remark: String = ""
    ) {
        withContext(Dispatchers.IO) {
            val ts = TimeHelper.currentTimeMillis()
            // Every book gets the same timestamp as its `time`, createTime and updateTime, but its
            // own generated id. An empty list inserts nothing.
            val entities = bookIds.map { bookId ->
                ReadStatusTable(
                    bookUid = bookId,
                    status = status.type,
                    time = ts,
                    number = number,
                    remark = remark,
                    id = IdGenerator.nextId(),
                    false,
                    createTime = ts,
                    updateTime = ts,
                    0L
                )
            }
            // One insertAll call for the whole batch, rather than one insert per book.
            mReadStatusDao.insertAll(entities)
        }
    }

    suspend fun getAllReadStatus(): List<ReadStatus> {
        return withContext(Dispatchers.IO) {
            mReadStatusDao.fetchAllReadStatus()
                .map(ReadStatusTable::toDomain)
                .toList()
        }
    }

    suspend fun getNewestReadStatusByBookId(bookId: String): ReadStatus? {
        return withContext(Dispatchers.IO) {
            // Null when the DAO returns no row for the book; which row counts as newest is up to
            // the DAO query.
            mReadStatusDao.queryNewestReadStatusByBook(bookId)?.toDomain()
        }
    }

    suspend fun getReadStatusBookId(bookId: String): List<ReadStatus> {
        return withContext(Dispatchers.IO) {
            mReadStatusDao.queryBookReadStatus(bookId)
                .map(ReadStatusTable::toDomain)
                .toList()
        }
    }

    /**
     * Within each book's group, the statuses are sorted by status in descending order and the
     * first is kept. sortedByDescending is stable, so equal statuses keep the DAO's order and the
     * earlier one wins. Books with no status in the range do not appear in the result.
     */
    suspend fun getReadStatusByTimeRange(startTime: Long, endTime: Long): List<ReadStatus> {
        return withContext(Dispatchers.IO) {
            val statuses = mReadStatusDao.getReadStatusByTimeRange(startTime, endTime)
                .map(ReadStatusTable::toDomain)
                .toList()

            // Group by book
            val grouped = statuses.groupByBook()

            // For each book, keep only the status with highest status
            grouped.map { (_, statusList) ->
                statusList.sortedByDescending { it.status }.first()
            }
        }
    }

    suspend fun updateStatus(status: ReadStatus) {
        withContext(Dispatchers.IO) {
            // This method reads no clock itself, so any change to updateTime depends on toUpdate.
            mReadStatusDao.update(status.toUpdate())
        }
    }
}
