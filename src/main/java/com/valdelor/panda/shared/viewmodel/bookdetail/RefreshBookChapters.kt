/*
 * Reloads chaptersState with the chapters that chapterRepository returns for bookId.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

internal suspend fun BookDetailViewModel.refreshBookChapters() {
    chaptersState.value = chapterRepository.getBookChapter(bookId)
}
