/*
 * Prepares a reading-progress share card for one book. init starts a single coroutine that
 * resolves the book through the base class's findBook and fetches its chapters. It then builds a
 * Progress from the book's progress fields together with that chapter list, exposed through
 * progressFlow.
 */
package com.valdelor.panda.shared.viewmodel.share

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.progress.Progress
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.review.Review
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShareRecordViewModel(
    readRecordUseCase: ReadRecordUseCase,
    private val chapterRepository: ChapterUseCase,
) : BaseBookTagViewModel() {

    private val chaptersState: MutableStateFlow<List<Chapter>> = MutableStateFlow(emptyList())

    private val bookState: MutableStateFlow<Book?> = MutableStateFlow(null)
    val bookFlow = bookState.asStateFlow()

    private val progressState: MutableStateFlow<Progress?> = MutableStateFlow(null)
    val progressFlow = progressState.asStateFlow()

    private val reviewsState: MutableStateFlow<Review?> = MutableStateFlow(null)

    fun init(bookId: String) {
        viewModelScope.launch {
            initProgressInfo(bookId)
        }
    }

    private suspend fun initProgressInfo(bookId: String) {
        val book = findBook(bookId)
        bookState.value = book
        val chapters = chapterRepository.getBookChapter(bookId)
        chaptersState.value = chapters
        // If the book is not found, bookState is set to null and progressState keeps its previous
        // value. The chapters are still fetched and stored either way.
        if (book != null) {
            progressState.value = Progress(
                book.progressType,
                book.totalProgress,
                book.currentProgress,
                book.startChapter,
                book.endChapter,
                chapters
            )
        }
    }
}
