/*
 * Holds one book and its chapter list for a share screen, and derives a reading progress value
 * from both. loadBookData fills two state flows from the use cases, and progressFlow combines
 * them. Both flows start with values (null and an empty list), so progress can emit as soon as the
 * book arrives, even before the chapters do.
 */
package com.valdelor.book.pkg.ui.share.record

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.progress.Progress
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ShareRecordViewModel @Inject constructor(
    private val bookUseCase: BookUseCase,
    private val chapterUseCase: ChapterUseCase,
) : BaseViewModel() {
    private val bookState: MutableStateFlow<Book?> = MutableStateFlow(null)
    val bookFlow: StateFlow<Book?> = bookState.asStateFlow()
    private val chaptersState = MutableStateFlow<List<Chapter>>(emptyList())
    private val chaptersFlow: StateFlow<List<Chapter>> = chaptersState
    /**
     * Re-runs whenever either flow changes and yields null while no book is loaded, so chapters
     * alone never produce progress.
     */
    private val combinedProgress: Flow<Progress?> = combine(bookState, chaptersFlow) { book, chapters ->
        book?.let {
            Progress(
                it.progressType,
                it.totalProgress,
                it.currentProgress,
                it.startChapter,
                it.endChapter,
                chapters
            )
        }
    }
    val progressFlow: Flow<Progress?> = combinedProgress

    /**
     * The two loads run concurrently, so the book may arrive before or after the chapters, and
     * progressFlow re-emits on each.
     */
    fun loadBookData(bookId: String) {
        viewModelScope.launch {
            bookState.value = bookUseCase.getBook(bookId)
        }
        viewModelScope.launch {
            chaptersState.value = chapterUseCase.getBookChapter(bookId)
        }
    }
}
