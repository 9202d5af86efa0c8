/*
 * Reorders the tag's relations to match the given id order, then publishes and saves them.
 */
package com.valdelor.panda.shared.viewmodel.books

import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.helper.TimeUtils

internal suspend fun TagBooksViewModel.onBookReorder(bookIds: List<String>) {
    val nowInMills = TimeUtils.currentTimeMillis()
    val relUpdates = mutableListOf<BookTagRel>()
    val bookIdMap = HashMap<String, BookTagRel>()
    for (book in tagBooks.value) {
        bookIdMap[book.bookId] = book
    }
    // Positions are 1-based list indexes, so ids [C, A] give C position 1 and A position 2, and
    // ids not in the tag are dropped.
    for ((index, bookId) in bookIds.withIndex()) {
        val book = bookIdMap[bookId]
        if (book != null) {
            val bookCopy = book.copy(position = index + 1, lastUpdateTime = nowInMills)
            relUpdates.add(bookCopy)
        }
    }
    tagBooks.value = relUpdates
    relRepository.updateRels(relUpdates)
}
