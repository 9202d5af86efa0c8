/*
 * Collects counters and failures during an import run and turns them into a
 * CalvaZaGatewayImportSummary. Callers bump the public counters, add failures through
 * recordFailure, then call build. Skipped, progress-updated and read-record counts are not passed
 * to the summary, so they stay at zero.
 */
package com.valdelor.panda.shared.calvaza.importer

internal class CalvaZaGatewayImportSummaryBuilder(
    private val mode: CalvaZaGatewayImportMode,
    private val selectedBooks: Int,
) {
    var addedBooks: Int = 0
    var updatedBooks: Int = 0
    var addedChapters: Int = 0
    var addedNotes: Int = 0
    var addedReviews: Int = 0
    var addedReadStatuses: Int = 0
    val failures: MutableList<CalvaZaGatewayImportFailure> = mutableListOf()

    /**
     * The read statuses written from the books' reading progress: the same counter as
     * addedReadStatuses, under the name the notebook import adds to.
     */
    var importedProgress: Int
        get() = addedReadStatuses
        set(value) {
            addedReadStatuses = value
        }

    /**
     * An empty message list adds nothing. Repeated messages are dropped in first-seen order, so
     * ["timeout", "timeout", "no chapters"] becomes "timeout；no chapters".
     */
    fun recordFailure(book: CalvaZaGatewayImportBook, messages: List<String>) {
        if (messages.isEmpty()) return
        failures += CalvaZaGatewayImportFailure(
            bookId = book.bookId,
            title = book.title,
            message = messages.distinct().joinToString("；"),
        )
    }

    /**
     * The summary gets this builder's own failures list, so failures recorded after build still
     * show in it.
     */
    fun build(): CalvaZaGatewayImportSummary {
        return CalvaZaGatewayImportSummary(
            mode = mode,
            selectedBooks = selectedBooks,
            addedBooks = addedBooks,
            updatedBooks = updatedBooks,
            addedChapters = addedChapters,
            addedNotes = addedNotes,
            addedReviews = addedReviews,
            addedReadStatuses = addedReadStatuses,
            failures = failures,
        )
    }
}
