/*
 * Suspends while the chapter use case fetches one book's chapters, then publishes the list through
 * a Compose state holder.
 */
package com.valdelor.book.pkg.ui.input

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase

internal suspend fun loadBookChapters(
        chapterUseCase: ChapterUseCase,
        bookId: String,
        chapters: MutableState<List<Chapter>>
) {
    chapters.value = chapterUseCase.getBookChapter(bookId)
}
