/*
 * Builds a BookListTable row for every book and tag pair and hands them all to the DAO in one
 * call, running on the IO dispatcher.
 */
package com.valdelor.book.pkg.domain.rel

import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookListRelUseCase @Inject constructor(
  private val mTagRelDao: TagRelDao
) {

  /**
   * Duplicate book IDs are dropped first; if either list is empty, an empty row list still reaches
   * the DAO.
   */
  suspend fun attachBooksWithBookList(bookIds: List<String>, tagIds: List<String>) {
    withContext(Dispatchers.IO) {
      // One timestamp is read once and used as both createTime and updateTime on every row.
      val now = TimeHelper.getCurrentTimeMillis()
      val relList = mutableListOf<BookListTable>()
      // With tagIds [a, b], each book gets position -1 for a and -2 for b, empty recommend text
      // and syncTime 0.
      bookIds.distinct().forEach { bookId ->
        // Positions count down from -1 for each tag of a book
        tagIds.forEachIndexed { index, tagId ->
          relList.add(BookListTable(bookId, tagId, "", -index - 1, false, now, now, 0L))
        }
      }
      mTagRelDao.attachBookWithBookListOnConflictAbort(relList)
    }
  }
}
