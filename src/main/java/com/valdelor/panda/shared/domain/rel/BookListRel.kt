/*
 * Serializable book-to-tag relation with a position, recommendation text, a deletion flag, three
 * timestamps and a star value defaulting to 0.
 */
package com.valdelor.panda.shared.domain.rel

import kotlinx.serialization.Serializable

@Serializable
data class BookListRel(
    val bookId: String,
    val tagId: String,
    val position: Int,
    val recommend: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
    val star: Float = 0f,
)
