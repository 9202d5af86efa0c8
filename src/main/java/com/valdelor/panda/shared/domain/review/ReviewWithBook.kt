package com.valdelor.panda.shared.domain.review

import com.valdelor.panda.shared.domain.book.Book
import kotlinx.serialization.Serializable

/**
 * 获取所有点评对象
 */
@Serializable
data class ReviewWithBook(
    val review: Review,
    val book: Book?
)
