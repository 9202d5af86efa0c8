/*
 * An immutable reading-session record, where hasBook is true only for a non-empty bookId.
 */
package com.valdelor.book.pkg.domain.settings

data class AppReadingInfo(
    val bookId: String,
    val bookName: String?,
    val startTime: Long,
    val totalDuration: Long,
    val timerStartTime: Long,
    val timerDuration: Long,
) {
    fun hasBook(): Boolean = bookId.isNotEmpty()
}
