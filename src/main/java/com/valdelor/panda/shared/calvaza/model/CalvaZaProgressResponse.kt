/*
 * Models a serializable progress reply of book id, book details and timestamp; any missing key
 * decodes to its default.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaProgressResponse(
    val bookId: String = "",
    val book: CalvaZaProgressBook = CalvaZaProgressBook(),
    val timestamp: Long = 0L,
)
