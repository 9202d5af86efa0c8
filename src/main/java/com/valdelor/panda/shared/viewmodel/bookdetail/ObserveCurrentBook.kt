/*
 * Keeps bookState on the selected book, searching again whenever the book list or bookIdState
 * changes.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun BookDetailViewModel.observeCurrentBook() {
    combine(bookRepository.books, bookIdState, ::findBookById).collect {
        // A missing book keeps the last bookState.
        if (it != null) {
            bookState.value = it
        }
    }
}
