/*
 * Reloads bookTagRelsState for bookId, which observeBookTags merges into tagState.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

internal suspend fun BookDetailViewModel.refreshBookRels() {
    bookTagRelsState.value = bookRelRepository.getBookTagRelsByBookId(bookId)
}
