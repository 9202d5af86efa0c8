/*
 * Pairs one author name with a mutable, initially empty list of books.
 */
package com.valdelor.book.pkg.domain.book

data class AuthorWithBooks(
    val author: String,
    val books: MutableList<Book> = mutableListOf(),
)
