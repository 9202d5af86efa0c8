/*
 * Serializable review snapshot (id, book name, text, star rating, creation time) that
 * ReviewWidgetEntry nests as its data.
 */
package com.valdelor.book.pkg.widget.data

import kotlinx.serialization.Serializable

@Serializable
data class ReviewWidgetData(
    val reviewId: String,
    val bookName: String,
    val review: String,
    val star: Float,
    val createTime: Long,
)
