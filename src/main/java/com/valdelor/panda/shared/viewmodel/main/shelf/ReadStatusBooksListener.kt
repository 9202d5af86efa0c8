/*
 * Recomputes the shelf list whenever the books, the status map or the chosen status change, and
 * publishes it to readBooks.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import kotlinx.coroutines.flow.combine

internal suspend fun ReadStatusBooksViewModel.listenerReadStatusBooks() {
    combine(
        bookRepository.books,
        bookRelViewModel.value.statusFlow,
        readStatus
    ) { allBooks, statusMap, status ->
        combineReadStatusBooks(allBooks, statusMap, status)
    }.collect {
        readBooks.value = it
    }
}
