/*
 * Builds the book detail Progress by copying the book's progress type, current and total progress
 * and chapter range, plus the given chapters list.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.progress.Progress

internal suspend fun buildBookProgress(book: Book?, list: List<Chapter>): Progress? {
    // With no book loaded there is no progress to show, so the result is null.
    if (book == null) {
        return null
    }
    return Progress(
        progressType = book.progressType,
        currentProgress = book.currentProgress,
        totalProgress = book.totalProgress,
        startChapter = book.startChapter,
        endChapter = book.endChapter,
        chapters = list,
    )
}
