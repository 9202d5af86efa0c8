/*
 * Holds the state behind a book share card: a set of display flags plus the book and its tags,
 * reviews, read statuses, read records and chapters. The caller first calls init with a book id.
 * init looks the book up through the base class's findBook and sets it at once. It then starts two
 * coroutines that fill the list states from the use cases. The toggle methods each flip one flag
 * in the shared BookShareConfig, which the share view reads through shareConfigFlow.
 */
package com.valdelor.panda.shared.viewmodel.share

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.share.BookShareConfig
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ShareBookViewModel(
    private val chapterRepository: ChapterUseCase,
    private val tagRepository: TagUseCase,
    private val statusRepository: ReadStatusUseCase,
    private val reviewRepository: ReviewUseCase,
    private val readingRepository: ReadRecordUseCase,
) : BaseBookTagViewModel(){

    /**
     * Public and mutable, so callers outside this class can also replace the config. The toggle
     * methods below never change a BookShareConfig in place; they always write a new copy, so
     * collectors of shareConfigFlow get a new value on every flip.
     */
    val shareConfigState: MutableStateFlow<BookShareConfig> = MutableStateFlow(BookShareConfig())
    val shareConfigFlow = shareConfigState.asStateFlow()

    private val bookState: MutableStateFlow<Book?> = MutableStateFlow(null)
    val bookFlow = bookState.asStateFlow()

    private val chaptersState: MutableStateFlow<List<Chapter>> = MutableStateFlow(emptyList())

    private val tagsState: MutableStateFlow<List<Tag>> = MutableStateFlow(emptyList())

    private val reviewsState: MutableStateFlow<List<Review>> = MutableStateFlow(emptyList())
    val reviewsFlow = reviewsState.asStateFlow()

    private val readStatusState: MutableStateFlow<List<ReadStatus>> = MutableStateFlow(emptyList())
    val readStatusFlow = readStatusState.asStateFlow()

    private val readRecordsState: MutableStateFlow<List<ReadRecord>> = MutableStateFlow(emptyList())
    val readRecordsFlow = readRecordsState.asStateFlow()

    private val shareStateHolder: MutableStateFlow<ReadStatus.Status?> = MutableStateFlow(null)
    val shareStateFlow: StateFlow<ReadStatus.Status?> = shareStateHolder.asStateFlow()

    private val progressState: MutableStateFlow<Long> = MutableStateFlow(0L)
    val progressFlow: StateFlow<Long> = progressState

    private val mProgress = combine(bookState, tagsState) { book, tags ->
        book to tags
    }

    /**
     * A null or empty id, or an id that findBook cannot resolve, returns before any state changes.
     * On success bookState is set synchronously, before either coroutine starts, so bookFlow shows
     * the book while the lists are still empty. The two launches run independently, so chapters
     * may arrive before or after the tags and reviews.
     */
    fun init(bookId: String?) {
        if (bookId.isNullOrEmpty()) {
            return
        }
        val book = findBook(bookId) ?: return
        bookState.value = book
        viewModelScope.launch {
            loadBook(bookId)
        }
        viewModelScope.launch {
            loadChapters(bookId)
        }
    }
    /**
     * Each toggle reads the current config and writes a copy with one flag inverted. For example,
     * showAuthor goes from true to false, and a second call brings it back to true. The other
     * flags are carried over unchanged.
     */
    fun toggleShowAuthor() {
        shareConfigState.value = shareConfigState.value.copy(showAuthor = !shareConfigState.value.showAuthor)
    }

    fun toggleShowIntro() {
        shareConfigState.value = shareConfigState.value.copy(showIntro = !shareConfigState.value.showIntro)
    }

    fun toggleShowReadStatus() {
        shareConfigState.value = shareConfigState.value.copy(showReadStatus = !shareConfigState.value.showReadStatus)
    }

    fun toggleShowReadTime() {
        shareConfigState.value = shareConfigState.value.copy(showReadTime = !shareConfigState.value.showReadTime)
    }

    fun toggleShowReview() {
        shareConfigState.value = shareConfigState.value.copy(showReview = !shareConfigState.value.showReview)
    }

    /**
     * 加载书籍的标签、书评、阅读状态与阅读记录
     */
    private suspend fun loadBook(bookId: String) {
        // The four queries run one after another in a single coroutine. Each state is set as soon
        // as its own query returns, so observers can see tags filled while reviews, statuses and
        // records are still empty.
        tagsState.value = tagRepository.getTagsByBookId(bookId)
        reviewsState.value = reviewRepository.queryBookReview(bookId)
        readStatusState.value = statusRepository.getReadStatusesByBookId(bookId)
        readRecordsState.value = readingRepository.getReadRecordsByBook(bookId)
    }

    private suspend fun loadChapters(bookId: String) {
        chaptersState.value = chapterRepository.getBookChapter(bookId)
    }
}
