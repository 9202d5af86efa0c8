/*
 * Builds a Progress snapshot from a book's progress type, totals, current position and chapter
 * range, together with the supplied chapter list.
 */
package com.valdelor.panda.shared.viewmodel.reading

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.progress.Progress

private fun ReadingProgressRecordViewModel.currentProgress(book: Book?, chapters: List<Chapter>): Progress? {
    // A null book yields null progress.
    return book?.let {
        Progress(
            it.progressType,
            book.totalProgress,
            book.currentProgress,
            book.startChapter,
            book.endChapter,
            chapters
        )
    }
}
