/*
 * Loads the view model's book and chapters, then sets the end of the reading range for the book's
 * progress type and refreshes the progress text.
 */
package com.valdelor.panda.shared.viewmodel.reading

import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.ContentChecks

private suspend fun ReadingProgressRecordViewModel.initBookAndChapters() {
    // Cleared first so that a missing book leaves mBook null instead of the previous book.
    mBook.value = null
    // Falls back to bookUseCase only when findBook returns null; if both miss, the chapters are
    // never loaded.
    val book = findBook(bookId) ?: bookUseCase.getBook(bookId) ?: return
    mBook.value = book

    val chapters = initChapters()
    when (book.progressType) {
        ProgressType.NONE -> {
            // nothing to do
        }

        ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
            // For example, currentProgress 5 picks the chapter at position 5; with no match,
            // mEndChapter and the progress text stay unchanged.
            val currentChapter = chapters.find { it.position == book.currentProgress }
            ContentChecks.validateContent("[initBookAndChapters] [chapter] ${currentChapter?.title} [currentProgress] ${book.currentProgress}")
            if (currentChapter != null) {
                mEndChapter = currentChapter
                setProgressText()
                ContentChecks.validateContent("[initBookAndChapters] [mEndProgress] ${mEndProgress.value}")
            }
        }

        ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
            mEndPage = book.currentProgress
            setProgressText()
        }

        ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
            mEndPercent = book.currentProgress
            setProgressText()
        }
    }
    ContentChecks.validateContent("init bookId: $bookId book: $book")
}
