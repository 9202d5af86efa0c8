package com.valdelor.book.pkg.domain.status

import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.panda.shared.domain.status.ReadStatus

/**
 * Groups the read statuses of one status together with their books.
 */
data class ReadStatusWithBooks(
    val status: ReadStatus.Status,
    val readStatus: List<ReadStatus>,
    val books: List<Book>
)
