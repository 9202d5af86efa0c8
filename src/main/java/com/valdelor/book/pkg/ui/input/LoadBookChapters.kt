package com.valdelor.book.pkg.ui.input

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase

private suspend fun loadBookChapters(
        chapterUseCase: ChapterUseCase,
        bookId: String,
        chapters: MutableState<List<behaviourJavaClass>>
) {
    // Replaces the whole list at once, so readers of this state recompose.
    chapters.value = chapterUseCase.getBookChapter(bookId)
}
