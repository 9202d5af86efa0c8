/*
 * Offers read-status operations as suspend functions, and each one just forwards to a helper
 * function. Callers only see this class and the DAO it is built with.
 */
package com.valdelor.panda.shared.domain.status

import com.valdelor.panda.shared.data.db.dao.ReadStatusDao

/**
 * The DAO is an internal property, so code in the same module can reach it.
 */
class ReadStatusUseCase(internal val dao: ReadStatusDao) {

   /**
    * The bulk add always passes page 1 and an empty note. The helper takes the book list before
    * the status, which is the reverse of this method's parameter order.
    */
   suspend fun addStatusToBooks(status: ReadStatus.Status, bookIds: List<String>) = addStatusToBookList(bookIds, status, 1, "")

   suspend fun addStatus(bookId: String, status: ReadStatus.Status, timeline: Long, page: Int, note: String): ReadStatus =
      addStatusRecord(bookId, status, timeline, page, note)
   suspend fun getAllReadStatus(): List<ReadStatus> = loadAllReadStatus()
   suspend fun getNewestReadStatusByBookId(bookId: String): ReadStatus? = loadNewestReadStatus(bookId)
   suspend fun getReadStatusesByBookId(bookId: String): List<ReadStatus> = loadReadStatusesForBook(bookId)
   suspend fun getReadStatusesByBookIds(bookIds: List<String>): List<ReadStatus> = loadReadStatusesForBooks(bookIds)
   suspend fun getReadStatusesByTimeRange(startTime: Long, endTime: Long): List<ReadStatus> = loadReadStatusByTimeRange(startTime, endTime)
   suspend fun updateStatus(status: ReadStatus) = writeStatusUpdate(status)
}
