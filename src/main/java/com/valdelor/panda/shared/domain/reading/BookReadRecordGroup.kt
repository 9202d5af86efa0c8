/*
 * Pairs one book with its read records and a maxDuration, and derives total read time, a formatted
 * duration string and a progress fraction from them.
 */
package com.valdelor.panda.shared.domain.reading

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class BookReadRecordGroup(
    val book: Book,
    val records: List<ReadRecord>,
    val maxDuration: Long,
    val readStatus: ReadStatus?,
) {
    fun percent(): Float {
        // Float division, so 1800 read of 3600 gives 0.5; the result is not clamped to 1, and a
        // zero maxDuration gives Infinity or NaN instead of throwing.
        return readDuration() * 1.0f / maxDuration
    }

    fun readDuration(): Long {
        return records.sumOf { it.duration }
    }

    fun readDurationDesc(): String {
        return TimeUtils.formatDuration(readDuration())
    }
}
