package app.booksource

import com.valdelor.book.pkg.domain.source.BookSource

/**
 * Books are typed List<*>, so elements need a cast when read.
 */
data class BookSourceWithBooks(
    val source: BookSource, val books: List<*>
)
