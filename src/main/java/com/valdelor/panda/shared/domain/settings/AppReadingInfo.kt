/*
 * Holds serializable reading-session state, with defaults that describe no book, timer or draft.
 */
package com.valdelor.panda.shared.domain.settings

import kotlinx.serialization.Serializable

@Serializable
data class AppReadingInfo(
    val bookId: String = "",
    val bookName: String? = null,
    val startTime: Long = 0L,
    val totalDuration: Long = 0L,
    val timerStartTime: Long = 0L,
    val timerDuration: Long = 0L,
    val readDraft: String = "",
) {
    /**
     * An empty bookId, which is the default, means no book is set.
     */
    fun hasBook(): Boolean = bookId.isNotEmpty()
}
