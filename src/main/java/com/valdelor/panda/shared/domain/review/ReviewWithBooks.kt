package com.valdelor.panda.shared.domain.review

import com.valdelor.panda.shared.domain.book.Book
import kotlinx.serialization.Serializable

/**
 * 某个星的所有书和点评对象
 */
@Serializable
data class ReviewWithBooks(
    val star: Float,
    val readStatus: List<Review>,
    val books: MutableList<Book>
)
