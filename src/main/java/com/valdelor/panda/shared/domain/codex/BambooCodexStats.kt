/*
 * Snapshot of three reading counters, each defaulting to zero, which requirements read by metric
 * through valueFor.
 */
package com.valdelor.panda.shared.domain.codex

data class BambooCodexStats(
    val readingMinutes: Int = 0,
    val finishedBooks: Int = 0,
    val notesCount: Int = 0,
) {
    /**
     * The exhaustive when maps each metric to exactly one field.
     */
    fun valueFor(metric: BambooCodexMetric): Int = when (metric) {
        BambooCodexMetric.READING_MINUTES -> readingMinutes
        BambooCodexMetric.FINISHED_BOOKS -> finishedBooks
        BambooCodexMetric.NOTES_COUNT -> notesCount
    }
}
