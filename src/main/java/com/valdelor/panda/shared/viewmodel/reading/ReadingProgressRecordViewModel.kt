/*
 * Backs a screen for recording or editing one reading session of a book. Either
 * initBookAndChapters (new session) or initWithRecordId (existing record) must run first: each
 * sets bookId, loads the book and chapters, then refreshes the start and end texts. Start and end
 * positions sit in plain fields for chapter, page and percent, and the book's progressType decides
 * which pair is used. save moves the book's progress to the end position, then updates the loaded
 * record or adds a new one.
 */
package com.valdelor.panda.shared.viewmodel.reading

import androidx.lifecycle.viewModelScope
import chapter.ChapterLevel1
import chaptertree.buildChapterTree
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.util3.isChapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReadingProgressRecordViewModel(
    internal val readRecordUseCase: ReadRecordUseCase,
    internal val readStatusUseCase: ReadStatusUseCase,
    private val chapterUseCase: ChapterUseCase,
    internal val bookUseCase: BookUseCase
) : BaseBookTagViewModel() {

    private val _book = MutableStateFlow<Book?>(null)

    val book get() = _book

    val chapters = MutableStateFlow<List<Chapter>>(emptyList())

    val chapterList = MutableStateFlow<List<ChapterLevel1>>(emptyList())

    val isReadingState = MutableStateFlow(true)
    val isReading = isReadingState.asStateFlow()

    val readTimeState = MutableStateFlow(0L)
    val readTime = readTimeState.asStateFlow()

    /**
     * Set only by the two init methods; reading it earlier, as getBookId or save would, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bookId: String
    fun getBookId(): String {
        return bookId
    }

    /**
     * Pairs the readTime value with its yyyy-MM-dd HH:mm text in the default locale; isReading is
     * combined only so that a change to it re-emits the pair.
     */
    val startTimeWithFormatted = combine(readTime, isReading) { startTime, _ ->
        startTime to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(startTime))
    }

    private val _remark = MutableStateFlow("")
    val remark get() = _remark

    private val _startText = MutableStateFlow("")
    val startText get() = _startText
    private val _endText = MutableStateFlow("")
    val endText get() = _endText

    /**
     * The book's progressType decides whether the chapters, pages or percents are read; -1 is the
     * starting value before a page or percent is set.
     */
    var startChapter: Chapter? = null
    var endChapter: Chapter? = null

    var startPage = -1
    var endPage = -1
    var startPercent = -1
    var endPercent = -1

    /**
     * Set only by initWithRecordId; while null, save adds a new record and deleteRecord returns
     * false.
     */
    private var readRecord: ReadRecord? = null

    // true when an existing record is being edited
    val isFinished = MutableStateFlow(false)

    init {
        combine(book, chapters) { currentBook, chapterItems ->
            chapterItems.find { it.position == currentBook?.currentProgress }
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )
    }

    fun initBookAndChapters(bookId: String) {
        this.bookId = bookId
        // readTime is set at once, while the book and chapter loads run in a coroutine and
        // updateTextStates waits for both.
        readTimeState.value = TimeUtils.currentTimeMillis()
        viewModelScope.launch {
            _book.value = bookUseCase.getBook(bookId)
            initChapters()
            updateTextStates()
        }
    }

    /**
     * Returns the flat list so callers can match chapter ids without going through the flow.
     */
    internal suspend fun initChapters(): List<Chapter> {
        val chapList = chapterUseCase.getBookChapter(bookId)
        chapters.value = chapList
        chapterList.value = chapList.buildChapterTree()
        return chapList
    }

    fun initWithRecordId(recordId: String) {
        // Set before the load so a later save takes the update path; if no record is found the
        // coroutine returns with nothing else loaded.
        isFinished.value = true
        isReadingState.value = true
        viewModelScope.launch {
            val record = readRecordUseCase.getRecordById(recordId) ?: return@launch
            readRecord = record
            bookId = record.bookUid
            _book.value = record.book ?: bookUseCase.getBook(record.bookUid)
            readTimeState.value = record.duration
            _remark.value = record.remark ?: ""
            startChapter = record.startChapter
            endChapter = record.endChapter
            // The stored progress fills both the page and percent fields, since only the pair
            // matching the book's progressType is read later.
            startPage = record.startProgress
            endPage = record.endProgress
            startPercent = record.startProgress
            endPercent = record.endProgress
            // Chapters carried on the record win; otherwise they are looked up by the stored ids,
            // staying null if no id matches.
            initChapters().let { list ->
                startChapter = startChapter ?: list.find { it.id == record.startChapterId }
                endChapter = endChapter ?: list.find { it.id == record.endChapterId }
            }
            updateTextStates()
        }
    }

    fun updateTextStates() {
        // Chapter types show titles, page types a page label and percent types a value such as
        // 40%; with no book or another type the texts keep their old values.
        val bookProgressType = book.value?.progressType
        if (bookProgressType != null && bookProgressType.isChapter()) {
            _startText.value = startChapter?.title ?: ""
            _endText.value = endChapter?.title ?: ""
        } else if (isPageType()) {
            _startText.value = "第 $startPage 页"
            _endText.value = "第 $endPage 页"
        } else if (isPercentType()) {
            _startText.value = "${startPercent}%"
            _endText.value = "${endPercent}%"
        }
    }

    fun addReadFinishStatus() {
        // Read before launching, so the status gets the value at call time.
        val time = readTime.value
        viewModelScope.launch {
            readStatusUseCase.addStatus(bookId, ReadStatus.Status.FINISHED, time, 1, "")
        }
    }

    private fun isPageType(): Boolean {
        val progressType = book.value?.progressType ?: return false
        return progressType == ProgressType.PAGE||progressType == ProgressType.PAGE_NO_TIME
    }

    private fun isPercentType(): Boolean {
        val progressType = book.value?.progressType ?: return false
        return progressType == ProgressType.PERCENT||progressType == ProgressType.PERCENT_NO_TIME
    }

    fun getStartPosition(): Int {
        return when {
            isPageType() -> startPage
            isPercentType() -> startPercent
            else -> startChapter?.let { chap ->
                chapters.value.find { it.position == chap.position }?.position ?: 0
            } ?: 0
        }
    }

    fun getEndPosition(): Int {
        return when {
            isPageType() -> endPage
            isPercentType() -> endPercent
            else -> endChapter?.let { chap ->
                chapters.value.find { it.position == chap.position }?.position ?: 0
            } ?: 0
        }
    }

    suspend fun save(): ReadRecord? {
        // Without a loaded book nothing is saved.
        val bok = book.value ?: return null
        val newCurrent = getEndPosition()
        ContentChecks.validateContent("save endPosition: $newCurrent currentProgress: ${bok.currentProgress}")
        val updateBook = bok.copy(
            lastReadTime = TimeUtils.currentTimeMillis(),
            currentProgress = newCurrent,
        )
        // The progress update is persisted before any record work, even when the method later
        // returns null.
        _book.value = updateBook
        bookRepository.updateBook(updateBook)
        if (isReadingState.value || isFinished.value) {
            val currentReadTime = readTime.value
            // editing an existing record: update it instead of adding a new one
            if (isFinished.value && readRecord != null) {
                return readRecordUseCase.updateRecord(
                    readRecord!!.copy(
                        book = bok,
                        bookUid = bookId,
                        fuzzyDate = 0L,
                        duration = currentReadTime,
                        startTime = 0L,
                        endTime = 0L,
                        remark = remark.value,
                        startChapter = startChapter,
                        endChapter = endChapter,
                        startProgress = getStartPosition(),
                        endProgress = newCurrent,
                        startChapterId = startChapter?.id,
                        endChapterId = endChapter?.id
                    )
                )
            }
            val newStatus = readRecordUseCase.getReadRecordsByBook(bookId)
            val status = ReadStatus.Status.READING
            val startTime = readTime.value

            val bookStatus = readStatusUseCase.getReadStatusesByBookId(bookId)
            // READING is added only for the book's first record: no records, at most one status,
            // and that status missing, ADD or WANT; e.g. a lone WANT with no records gets READING.
            if (bookStatus.size <= 1 && newStatus.isEmpty()) {
                val statusName = bookStatus.getOrNull(0)?.status
                if (statusName == null || statusName == ReadStatus.Status.ADD || statusName == ReadStatus.Status.WANT) {
                    readStatusUseCase.addStatus(bookId,status,startTime,1,"")
                }
            }
            // The record is stored with chapter ids only; the returned copy gets the current book
            // and chosen chapters attached.
            return readRecordUseCase.addRecord(
                    bookId = bookId,
                    bookProgressType = bok.progressType,
                    readTime = currentReadTime,
                    date = 0L,
                    startTime = 0L,
                    endTime = 0L,
                    startPosition = getStartPosition(),
                    endPosition = newCurrent,
                    remark = remark.value,
                    startChapterId = startChapter?.id,
                    endChapterId = endChapter?.id)
                    .copy(book = book.value?.copy(),
                        startChapter = startChapter,
                        endChapter = endChapter,
                    )

        }
        return null
    }
    suspend fun deleteRecord(): Boolean {
        val record = readRecord ?: return false;
        // A soft delete: the record is rewritten with isDeleted set, not removed.
        readRecordUseCase.updateRecord(record.copy(
            isDeleted = true,
        ))
        return true
    }
}
