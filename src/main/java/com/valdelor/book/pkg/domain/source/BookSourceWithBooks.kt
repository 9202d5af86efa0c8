/*
 * Pairs one reading source with the books found for it.
 */
package com.valdelor.book.pkg.domain.source

import com.valdelor.book.pkg.domain.book.Book

data class BookSourceWithBooks(
    val source: BookSource,
    val books: List<Book>
)
