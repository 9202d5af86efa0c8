/*
 * Acts as a callback taking book ids: if both the ids and the usage selections are non-empty, it
 * stores a PendingSupplement for the first book, then resets selections, threshold and mode.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.read.ReadAppUsageSelection

class SupplementConfirmAction(
    val viewModel: ReadAppUsageSupplementViewModel,
    val selectedBookIds: MutableState<List<ReadAppUsageSelection>>,
    val thresholdMinutes: MutableState<Int>,
    val mode: MutableState<ReadAppUsageSupplementMode>,
    val pendingSupplement: MutableState<PendingSupplement?>,
) : (List<String>) -> Unit {
    override fun invoke(bookIds: List<String>) {
        if (bookIds.isNotEmpty() && selectedBookIds.value.isNotEmpty()) {
            val bookId = bookIds.first()
            val book = viewModel.bookRepository.value.getBook(bookId)
            // Uses a fixed fallback name when the repository returns no book for the id.
            val bookName = book?.name ?: "所选书籍"
            pendingSupplement.value = PendingSupplement(bookId, bookName, selectedBookIds.value, thresholdMinutes.value, mode.value)
        }
        // The reset runs on every call, including ignored empty input, leaving threshold 0 and
        // mode MERGE.
        selectedBookIds.value = emptyList()
        thresholdMinutes.value = 0
        mode.value = ReadAppUsageSupplementMode.MERGE
    }
}
