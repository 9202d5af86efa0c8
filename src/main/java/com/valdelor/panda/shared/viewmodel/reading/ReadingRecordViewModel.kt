package com.valdelor.panda.shared.viewmodel.reading

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordRepository
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ReadingRecordViewModel : BaseViewModel() {

    /**
     * Reading this or the other lateinit fields before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookRepository : BookUseCase

    lateinit var readRecordRepository : ReadRecordRepository

    lateinit var readStatusRepository : ReadStatusUseCase

    private var bookId : String? = null

    val bookFlow = MutableStateFlow<Book?>(null)

    val chaptersFlow = MutableStateFlow<List<Chapter>>(emptyList())

    // true while the record has no fuzzy date
    val fuzzyDateFlow = MutableStateFlow(true)
    val startTimeFlow = MutableStateFlow(0L)
    val endTimeFlow = MutableStateFlow(0L)
    val pausedDurationFlow = MutableStateFlow(0L)
    val readDurationFlow = MutableStateFlow(0L)
    val titleFlow = MutableStateFlow<String?>(null)

    val fromRecordIdFlow = MutableStateFlow(false)

    var editingRecord : ReadRecord? = null

    var startChapter : Chapter? = null
    var endChapter : Chapter? = null

    var startPage : Int = 0
    var endPage : Int = 0

    var startPercent : Int = 0
    var endPercent : Int = 0

    val startChapterTitleFlow = MutableStateFlow<String?>(null)
    val endChapterTitleFlow = MutableStateFlow<String?>(null)

    /**
     * withTime is fuzzyDateFlow. True formats date and time, false formats the date alone.
     */
    val startTimeWithFormatted = combine(startTimeFlow, fuzzyDateFlow) { startTime, withTime ->
        if (withTime) TimeUtils.formatDateTime(startTime) else TimeUtils.formatDate(startTime)
    }

    fun addReadFinishStatus(endTime : Long) {
        launchInScope {
            readStatusRepository.addStatus(bookId, ReadStatus.Status.FINISHED, endTime, 1, "");
        }
    }

    fun changeProgressType(newBook : Book) {
        launchInScope {
            getBookRepository().updateBook(newBook);
        }
    }

    fun initBookAndChapters() {
        launchInScope {
            // The previous book is cleared first, so it stays null if the lookup below returns
            // early.
            bookFlow.value = null;
            val book = getBook(getBookId()) ?: return@launchInScope;
            bookFlow.value = book;
            val chapters = initChapters();
            val progressType = book.progressType;
            when (progressType) {
                ProgressType.CHAPTER_NO_TIME,
                ProgressType.CHAPTER -> {
                    // For chapter types, currentProgress holds a chapter position. If no chapter
                    // matches, endChapter and the titles stay as they were.
                    val chapter = chapters.firstOrNull {
                        it.position == book.currentProgress;
                    }
                    ContentChecks.checkContent("[initBookAndChapters] [chapter] " + chapter?.title
                            + " [currentProgress] " + book.currentProgress);
                    if (chapter != null) {
                        endChapter = chapter;
                        updateTitles();
                        ContentChecks.checkContent("[initBookAndChapters] [mEndProgress] " + endChapterTitleFlow.value);
                    }
                }
                ProgressType.PERCENT,
                ProgressType.PERCENT_NO_TIME -> {
                    endPercent = book.currentProgress
                    // Start equals end, so a new record begins at the book's current progress, for
                    // example 42 to 42 until the user changes the end.
                    startPercent = endPercent
                    updateTitles()
                }
                ProgressType.PAGE,
                ProgressType.PAGE_NO_TIME -> {
                    endPage = book.currentProgress
                    startPage = endPage
                    updateTitles()
                }
                ProgressType.NONE -> {

                }
            }
            ContentChecks.checkContent("init bookId: " + getBookId() + " book: " + book);
        }
    }

    /**
     * Fills the editing state from an existing record of the given book.
     */
    fun initWithRecord(record: ReadRecord, book: Book) {
        launchInScope {
            initChapters();
            val chapterMap = chaptersFlow.value.associateBy { it.id };
            // The end chapter is found by id first. If the id is empty or unknown, it falls back
            // to the chapter whose position equals endProgress.
            var chapter = if (!record.endChapterId.isNullOrEmpty()) chapterMap[record.endChapterId] else null;
            if (chapter == null) {
                chapter = (chapterMap.values.firstOrNull { it.position == record.endProgress })
            }
            editingRecord = record.copy(endChapter = chapter)
            val progressType = book.progressType;
            // The flag is true only when the record's fuzzyDate is 0, so a record with a fuzzy
            // date is shown with a date and no time.
            fuzzyDateFlow.value = record.fuzzyDate == 0L;
            startTimeFlow.value = record.startTime;
            endTimeFlow.value = record.endTime;
            pausedDurationFlow.value = record.fuzzyDate;
            readDurationFlow.value = record.duration;
            titleFlow.value = record.remark;
            startChapterTitleFlow.value = record.getProgressStart(progressType)
            endChapterTitleFlow.value = record.getProgressEnd(progressType)
            startChapter = record.startChapter
            endChapter = record.endChapter
            // One progress value fills both page and percent fields, since only the pair matching
            // the book's progress type is used.
            startPage = record.startProgress
            endPage = record.endProgress
            startPercent = record.startProgress
            endPercent = record.endProgress

            ContentChecks.checkContent("initWithRecord: " + progressType + " mStartProgress: "
                    + startChapterTitleFlow.value + " mEndProgress: " + endChapterTitleFlow.value);
            // This replaces the titles set from getProgressStart/getProgressEnd with
            // startChapter/endChapter titles, which are null when those chapters are null.
            updateTitles()
        }
    }

    fun initWithRecordId(recordId : String) {
        launchInScope {
            // With no record found, fromRecordIdFlow stays false.
            val record = readRecordRepository.getRecordById(recordId) ?: return@launchInScope;
            fromRecordIdFlow.value = true;
            // bookId must be set before getBook(getBookId()) so the record's own book is loaded.
            bookId = record.bookUid;
            val book = getBook(getBookId()) ?: return@launchInScope;
            bookFlow.value = book;
            initWithRecord(record, book)
        }
    }

    private fun updateTitles() {
        startChapterTitleFlow.value = startChapter?.title
        endChapterTitleFlow.value = endChapter?.title
    }

    fun getBookId(): String? {
        return bookId;
    }

    fun getBookRepository(): BookUseCase {
        return bookRepository;
    }
}
