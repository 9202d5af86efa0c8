/*
 * Recombines app books with the tag's relations whenever either emits and passes each result to a
 * collector.
 */
package com.valdelor.panda.shared.viewmodel.books

import kotlinx.coroutines.flow.combine

internal suspend fun TagBooksViewModel.collectListenedBooks() {
    combine(
        appBookViewModel.books,
        tagBooks,
        ListenerBooksCombiner::combine
    ).collect(TagBooksFlowCollector(this, 0))
}
