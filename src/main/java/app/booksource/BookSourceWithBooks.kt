package app.booksource

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.book.Book

/**
 * Books listed under one source.
 */
data class BookSourceWithBooks(
    val source: BookSource, val books: List<Book>
)
