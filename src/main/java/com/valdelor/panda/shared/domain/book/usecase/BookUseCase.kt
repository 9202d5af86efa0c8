package com.valdelor.panda.shared.domain.book.usecase

import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.domain.book.Book
import concurrent.withIoContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BookUseCase : KoinComponent {

  // 使用延迟依赖注入
  private val dao by inject<BookDao>()

  suspend fun addBook(book: Book) = withIoContext {
    dao.addBook(book)
  }

  // 使用挂起函数获取书籍列表
  suspend fun getAllBooks() = withIoContext {
    // Newest updateTime first; the sort runs in memory on the list the dao returns.
    dao.getAllBookList().sortedByDescending { it.updateTime }
  }

  suspend fun getBooksByIds(ids: List<String>) = withIoContext {
    dao.getBooks(ids)
  }

  suspend fun getBook(id: String) = withIoContext {
    dao.getBook(id)
  }

  suspend fun updateBook(book: Book) = withIoContext {
    dao.updateBook(book)
  }

  /**
   * Takes ArrayList, so a plain List must be copied into one before calling.
   */
  suspend fun updateAllBooks(books: ArrayList<Book>) = withIoContext {
    dao.updateAllBooks(books)
  }

  suspend fun deleteBooks(books: List<Book>) = withIoContext {
    dao.deleteBooks(books)
  }

  /**
   * The same isArchived flag is applied to every id in the list.
   */
  suspend fun markBooksArchived(ids: List<String>, isArchived: Boolean)=withIoContext{
    dao.markBooksArchived(ids, isArchived)
  }
}
