/*
 * Holds a serializable book record with its metadata, reading progress, archive and delete flags,
 * and timestamps, plus a few values derived from those fields. Shelf time, timeline and source are
 * computed on read rather than stored.
 */
package com.valdelor.panda.shared.domain.book

import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.domain.source.toBookSource
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.IdUtils
import kotlinx.serialization.Serializable
import helper.toDefaultPrecisionString
import sync.config.TimelineProvider

@Serializable
data class Book(
    val id: String = IdUtils.randomId(),
    val rawId: String = "",

    val name: String,
    val cover: String,

    val author: String = "",
    val authorIntro: String = "",

    val summary: String = "",

    val translator: String = "",
    val publisher: String = "",
    val pubDate: Long = 0L,
    val isbn: String = "",
    val wordCount: Int,

    val position: Int,
    val progress: Int = 0,
    val progressType: ProgressType = ProgressType.NONE,

    val totalProgress: Int = 0,
    val currentProgress: Int = 0,

    val startChapter: Int = 0,
    val endChapter: Int = 0,

    val primaryColor: Int = 0,

    val isArchived: Boolean,
    val price: Int,
    val isDeleted: Boolean,

    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,

    val noteCount: Int = 0,
    val readSource: String = "",
    val lastReadTime: Long? = null,
) : TimelineProvider {

    // Serialized, but reads always fall back from the last read time to the creation time.
    var bookShelfTime: Long = createTime
        /**
         * The getter never reads the backing field, so the stored value only matters for
         * serialization; reads always depend on the current timestamps.
         */
        private set
        get() = lastReadTime ?: createTime

    fun bookSource(): BookSource {
        // Prefers rawId when it contains an underscore, then id, otherwise an empty string. For
        // example, rawId "abc" with id "x_1" yields "x_1".
        val sourceId = rawId.takeIf { it.contains("_") } ?: (id.takeIf { it.contains("_") } ?: "")
        return sourceId.toBookSource()
    }

    /**
     * Counts above 10000 are shown in units of ten thousand: 12345 becomes 1.2345, goes through
     * toDefaultPrecisionString(1), then gets a "w" suffix. Exactly 10000 stays plain.
     */
    fun formatWordCount(): String =
        if (wordCount > 10000) {
            "${(wordCount / 10000f).toDefaultPrecisionString(1)}w"
        } else {
            "$wordCount"
        }

    /**
     * Unlike bookShelfTime, this ignores lastReadTime, so reading a book never moves its timeline
     * position.
     */
    override val timeline: Long
        get() = createTime
}
