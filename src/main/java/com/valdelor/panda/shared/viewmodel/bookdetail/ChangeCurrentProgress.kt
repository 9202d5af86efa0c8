/*
 * Saves a changed book by passing the whole Book to bookRepository.updateBook.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.book.Book

private suspend fun BookDetailViewModel.changeCurrentProgress(newBook: Book) {
    bookRepository.updateBook(newBook)
}
