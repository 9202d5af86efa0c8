/*
 * Groups one book's reading records and derives their summed duration, a formatted duration string
 * and that sum as a fraction of maxDuration.
 */
package com.valdelor.book.pkg.domain.reading

import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.helper.TimeHelper

data class BookReadRecordGroup(
    val book: Book,
    val records: List<ReadRecord>,
    val maxDuration: Long,
) {
    /**
     * This is float division, so a maxDuration of 0 gives Infinity or NaN and does not throw.
     */
    fun percent(): Float {
        return (readDuration() * 1f) / maxDuration
    }

    fun readDuration(): Long {
        var r = 0L
        records.forEach { s ->
            r += s.duration
        }
        return r
    }

    fun readDurationDesc(): String {
        return TimeHelper.formatDuration(readDuration())
    }
}
