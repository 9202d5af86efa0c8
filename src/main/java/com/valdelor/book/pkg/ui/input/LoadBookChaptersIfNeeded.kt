/*
 * Guards and launches chapter loading in a new coroutine on the caller's scope, so this function
 * returns at once.
 */
package com.valdelor.book.pkg.ui.input

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun loadBookChaptersIfNeeded(
        bookId: String?,
        scope: CoroutineScope,
        chapterUseCase: ChapterUseCase,
        chapters: MutableState<List<Chapter>>
) {
    // A null or empty id launches nothing and leaves the chapter state unchanged.
    if (!bookId.isNullOrEmpty()) {
        scope.launch {
            loadBookChapters(
                    chapterUseCase,
                    bookId,
                    chapters
            )
        }
    }
}
