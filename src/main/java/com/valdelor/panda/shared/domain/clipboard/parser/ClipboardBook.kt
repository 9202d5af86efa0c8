/*
 * Serializable record of a book's name, author, note count and notes; noteCount is stored
 * independently of the list.
 */
package com.valdelor.panda.shared.domain.clipboard.parser

import kotlinx.serialization.Serializable

@Serializable
data class ClipboardBook(
    val bookName: String,
    val author: String,
    val noteCount: Int,
    val notes: List<ClipboardNote>
)
