/*
 * Holds one book-to-tag link with its position, deleted flag and three time values.
 */
package com.valdelor.panda.shared.domain.rel

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes and decodes all seven properties by name.
 */
@Serializable
data class BookTagRel(
    val bookId: String,
    val tagId: String,
    val position: Int,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
