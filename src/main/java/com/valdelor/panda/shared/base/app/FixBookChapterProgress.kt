/*
 * Replaces each book's zero endChapter or totalProgress with its chapter count, saves every book,
 * then reloads with init.
 */
package com.valdelor.panda.shared.base.app

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.helper.ContentChecks

suspend fun AppBookViewModel.fixBookChapterProgress(books: List<Book>) {
    books.forEach {
        val chapter = this.chapterUseCase.getBookChapter(it.id)
        val endProgress = if (it.endChapter == 0) chapter.size else it.endChapter
        val totalProgress = if (it.totalProgress == 0) chapter.size else it.totalProgress
        ContentChecks.validateContent("fixBookChapterProgress: ${it.name} endProgress: $endProgress totalProgress: $totalProgress")
        // A count still zero means no chapters were found and is stored as -1; e.g. endChapter 0
        // with 12 chapters becomes 12.
        val book = it.copy(
            endChapter = if (endProgress == 0) -1 else endProgress,
            totalProgress = if (totalProgress == 0) -1 else totalProgress
        )
        this.bookUseCase.updateBook(book)
    }
    init()
}
