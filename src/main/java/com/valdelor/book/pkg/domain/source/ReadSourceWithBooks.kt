/*
 * Groups books under a source given as plain text.
 */
package com.valdelor.book.pkg.domain.source

import com.valdelor.book.pkg.domain.book.Book

data class ReadSourceWithBooks(
    val source: String,
    val books: List<Book>
)
