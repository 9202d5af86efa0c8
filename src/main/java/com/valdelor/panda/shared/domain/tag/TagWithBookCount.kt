/*
 * Pairs a tag's id and name with a count of its books.
 */
package com.valdelor.panda.shared.domain.tag

import kotlinx.serialization.Serializable

@Serializable
data class TagWithBookCount(
    val tagId: String,
    val tagName: String,
    val bookCount: Int
)
