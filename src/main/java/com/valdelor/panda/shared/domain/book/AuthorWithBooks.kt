/*
 * Serializable author name with a mutable, initially empty list of books.
 */
package com.valdelor.panda.shared.domain.book

import kotlinx.serialization.Serializable

@Serializable
data class AuthorWithBooks(
    val author: String,
    val books: MutableList<Book> = mutableListOf()
)
