package com.valdelor.panda.shared.domain.status

import com.valdelor.panda.shared.data.db.dao.ReadStatusDao
import com.valdelor.panda.shared.domain.book.Book
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReadStatusUseCase: KoinComponent {
   /**
    * Resolved lazily through Koin on first use; Koin needs a ReadStatusDao binding by then.
    */
   private val dao: ReadStatusDao by inject()


   /**
    * Every book gets the status with number 1 and an empty remark.
    */
   suspend fun addStatusToBooks(status: ReadStatus.Status,books: ArrayList<Book>) = coroutineScope { dao.addStatusToBooks(books, status, 1, "") }

   /**
    * Each call runs inside coroutineScope, so it returns only after the DAO call finishes and
    * rethrows its failure.
    */
   suspend fun addStatus(bookId: String, status: ReadStatus.Status, time: Long, number: Int, remark: String) = coroutineScope { dao.addStatus(bookId, status, time, number, remark) }
   suspend fun getAllReadStatus() = coroutineScope { dao.getAllReadStatus() }
   suspend fun getNewestReadStatusByBookId(bookId: String) = coroutineScope { dao.getNewestReadStatusByBookId(bookId) }
   suspend fun getReadStatusBookId(bookId: String) = coroutineScope { dao.getReadStatusBookId(bookId) }
   suspend fun getReadStatusBookIds(bookIds: ArrayList<String>) = coroutineScope { dao.getReadStatusBookIds(bookIds) }
   suspend fun getReadStatusByTimeRange(startTime: Long, endTime: Long)=coroutineScope { dao.getReadStatusByTimeRange(startTime,endTime) }
   suspend fun updateStatus(status: ReadStatus) = coroutineScope { dao.updateStatus(status) }
}
