/*
 * Creates, lists and updates ReadingBook entries through ReadRecordsDao, imported here as
 * ReadingBookDao, converting to and from the DAO's sync records. Each method runs inside
 * withIoContext.
 */
package com.valdelor.panda.shared.domain.book.usecase

import com.valdelor.panda.shared.data.db.dao.ReadRecordsDao as ReadingBookDao
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.helper.TimeUtils
import concurrent.withIoContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReadingBookUseCase : KoinComponent {

  // 使用延迟依赖注入
  private val dao by inject<ReadingBookDao>()

  suspend fun addReadingBooks(
    bookIds: List<String>,
    startPosition: Int
  ): List<ReadingBook> = withIoContext {
    // One timestamp serves as both createTime and updateTime for every new entry. Positions run
    // consecutively from startPosition, so ids [a, b] with startPosition 3 get positions 3 and 4.
    val updateTime = TimeUtils.currentTimeMillis()

    val books = bookIds.mapIndexed { idx, id ->
      ReadingBook(
        position = idx + startPosition,
        id = id,
        isDeleted = false,
        createTime = updateTime,
        updateTime = updateTime,
        syncTime = 0
      )
    }

    dao.insertAll(books.map { it.toSyncBook() })

    // The returned entries are the in-memory objects, with book left null and syncTime 0.
    books
  }

  suspend fun getAllBooks(): List<ReadingBook> = withIoContext {
    // Only the stored fields are copied, so book stays null on every entry.
    dao.getSyncBooks().map {
      ReadingBook(
        position = it.position,
        id = it.id,
        isDeleted = it.isDeleted,
        createTime = it.createTime,
        updateTime = it.updateTime,
        syncTime = it.syncTime
      )
    }
  }

  /**
   * Entries are written as given, and updateTime is not refreshed here.
   */
  suspend fun updateReadingBooks(readingBooks: List<ReadingBook>) = withIoContext {
    dao.updateAll(readingBooks.map { it.toSyncBook() })
  }
}
