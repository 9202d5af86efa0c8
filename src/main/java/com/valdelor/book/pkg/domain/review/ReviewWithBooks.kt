/*
 * Pairs a star value with Review and Book lists.
 */
package com.valdelor.book.pkg.domain.review

import com.valdelor.book.pkg.domain.book.Book

data class ReviewWithBooks(
    val star: Float,
    val readStatus: List<Review>,
    val books: MutableList<Book>
)
