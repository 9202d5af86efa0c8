/*
 * Persists the given Book through bookRepository.updateBook, the same call the progress change
 * uses.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.book.Book

private suspend fun BookDetailViewModel.changePrimaryColor(newBook: Book) {
    bookRepository.updateBook(newBook)
}
