/*
 * A serializable group that ties one status to its read-status records and books.
 */
package com.valdelor.panda.shared.domain.status

import com.valdelor.panda.shared.domain.book.Book
import kotlinx.serialization.Serializable

@Serializable
data class ReadStatusWithBooks(
    val status: ReadStatus.Status,
    val readStatus: List<ReadStatus>,
    val books: List<Book>,
)
