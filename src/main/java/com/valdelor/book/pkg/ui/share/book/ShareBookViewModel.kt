/*
 * Holds the state behind a book-sharing screen: which fields the shared card shows, plus the book,
 * its tags, chapters, reviews, latest read status and total read time. loadBook must run first; it
 * takes the book from the app-wide book list and then starts three coroutines that fill the other
 * flows independently, so they can arrive in any order. Progress is derived from book and chapters
 * together. The toggle methods each flip one flag of the share config.
 */
package com.valdelor.book.pkg.ui.share.book

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.base.Resource
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.progress.Progress
import com.valdelor.book.pkg.domain.reading.ReadRecordUseCase
import com.valdelor.book.pkg.domain.review.Review
import com.valdelor.book.pkg.domain.review.ReviewUseCase
import com.valdelor.book.pkg.domain.share.BookShareConfig
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.domain.tag.TagUseCase
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ShareBookViewModel @Inject constructor(
    private val mChapterUseCase: ChapterUseCase,
    private val mTagUseCase: TagUseCase,
    private val mReadStatusUseCase: ReadStatusUseCase,
    private val mReviewUseCase: ReviewUseCase,
    private val mReadRecordUseCase: ReadRecordUseCase,
) : BaseBookTagViewModel() {

    // 书籍id
    private lateinit var bookId: String

    /**
     * Starts from BookShareConfig defaults; each toggle replaces the whole value with a copy, so
     * collectors get a new object per change.
     */
    private val mutableShareConfig = MutableStateFlow(BookShareConfig())
    val shareConfig = mutableShareConfig.asStateFlow()

    private val mutableBook = MutableStateFlow<Book?>(null)
    val book: StateFlow<Book?> = mutableBook

    private val mutableTags = MutableStateFlow<List<Tag>>(emptyList())
    val tags: StateFlow<List<Tag>> = mutableTags

    private val mutableChapters = MutableStateFlow<List<Chapter>>(emptyList())
    val chapters: StateFlow<List<Chapter>> = mutableChapters

    private val mutableReviews = MutableStateFlow<List<Review>>(emptyList())
    val reviews: StateFlow<List<Review>> = mutableReviews

    private val mutableReadStatus = MutableStateFlow<ReadStatus.Status?>(null)
    val readStatus: StateFlow<ReadStatus.Status?> = mutableReadStatus

    private val mutableReadTime = MutableStateFlow(0L)
    val readTime: StateFlow<Long> = mutableReadTime

    // 进度
    private val mProgress: Flow<Progress?> = book.combine(chapters) { book, chapters ->
        if (book != null) {
            // Built only once a book is set; chapters may still be the initial empty list, and
            // progress re-emits when the chapter list arrives.
            Progress(
                book.progressType,
                book.totalProgress,
                book.currentProgress,
                book.startChapter,
                book.endChapter,
                chapters
            )
        } else null
    }

    val progress: Flow<Progress?> = mProgress

    fun loadBook(bookId: String?) {
        // Returns before bookId is assigned, so a later getBookId call throws
        // UninitializedPropertyAccessException.
        if (bookId.isNullOrEmpty()) {
            return
        }
        this.bookId = bookId

        // 书
        val bookFromState = mAppBookViewModel.books.value.find { it.id == bookId }
        if (bookFromState != null) {
            mutableBook.value = bookFromState
        } else {
            // bookId is already set here, but nothing else loads and book keeps its earlier value
            // (null on first call).
            return
        }

        // tag
        viewModelScope.launch {
            // collect keeps running for the life of viewModelScope, so later tag changes still
            // reach mutableTags.
            mTagUseCase.getTagsByBookId(bookId).collect {
                LogUtils.i("init tags: $it")
                // Any Resource other than Success is ignored, leaving the last tag list in place.
                if (it is Resource.Success) {
                    mutableTags.value = it.data ?: emptyList()
                    LogUtils.i("init tags: ${mutableTags.value}")
                }
            }
        }

        // 初始化章节、阅读状态、书评
        viewModelScope.launch {
            // These three calls run one after another in one coroutine: read status waits for
            // chapters, and an exception in one skips the ones after it.
            mutableChapters.value = mChapterUseCase.getBookChapter(bookId)
            // Null when the use case returns no read status.
            mutableReadStatus.value = mReadStatusUseCase.getNewestReadStatusByBookId(bookId)?.status
            mutableReviews.value = mReviewUseCase.queryBookReview(bookId)
        }

        // 初始化阅读用时
        viewModelScope.launch {
            // Adds up every record's duration; no records gives 0, and durations 300 and 1200 give
            // 1500.
            mReadRecordUseCase.queryBookRecords(bookId).map { it.duration }.sum().also { time ->
                mutableReadTime.value = time
            }
        }
    }

    /**
     * Only valid after loadBook has stored a non-empty id.
     */
    fun getBookId(): String {
        return bookId
    }

    fun toggleShowAuthor() {
        // Flips one flag and keeps the rest, e.g. showAuthor true becomes false while the other
        // flags stay the same.
        mutableShareConfig.value = shareConfig.value.copy(showAuthor = !shareConfig.value.showAuthor)
    }

    fun toggleShowBookName() {
        mutableShareConfig.value = shareConfig.value.copy(showBookName = !shareConfig.value.showBookName)
    }

    fun toggleShowIntro() {
        mutableShareConfig.value = shareConfig.value.copy(showIntro = !shareConfig.value.showIntro)
    }

    fun toggleShowReadStatus() {
        mutableShareConfig.value = shareConfig.value.copy(showReadStatus = !shareConfig.value.showReadStatus)
    }

    fun toggleShowReadTime() {
        mutableShareConfig.value = shareConfig.value.copy(showReadTime = !shareConfig.value.showReadTime)
    }

    fun toggleShowReview() {
        mutableShareConfig.value = shareConfig.value.copy(showReview = !shareConfig.value.showReview)
    }
}
