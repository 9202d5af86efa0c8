/*
 * Backs a screen that creates or edits a reading record for one book. It loads the book either by
 * id through BookUseCase and ChapterUseCase (initWithArgs) or from an existing record plus the
 * book list held by AppBookViewModel (initWithRecord). Setters then change times, duration,
 * remark, chapters, pages or percents, and after chapter, page or percent changes the display
 * labels are rebuilt from the book's progress type. save() updates the existing record, or else
 * writes the end progress into the book and then adds a new record. bookId is lateinit, so setBook
 * or an init method must run before getBookId or save, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.valdelor.book.pkg.ui.reading.record

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ReadingRecordViewModel @Inject constructor(
    private val readRecordUseCase: ReadRecordUseCase,
    private val bookUseCase: BookUseCase,
    private val chapterUseCase: ChapterUseCase,
    private val appBookViewModel: AppBookViewModel
) : BaseViewModel() {

    // 书籍ID
    private lateinit var bookId: String


    /**
     * 正在编辑的阅读记录，如果不是 null 表示正在修改阅读记录，否则是新增
     */
    private var readRecord: ReadRecord? = null;
    /**
     * 阅读的开始章节，在阅读记录页面中修改
     */
    private var startChapter: Chapter? = null;
    /**
     * 阅读的结束章节，在阅读记录页面中修改
     */
    private var endChapter: Chapter? = null;


    // 书籍相关状态
    private val _book = MutableStateFlow<Book?>(null)
    /**
     * Null until setBook, initBookAndChapters or initWithRecord assigns it; the three
     * progress-type checks below all return false while it is null.
     */
    val book: StateFlow<Book?> = _book

    /**
     * 书籍章节列表
     */
    private val _chapters: MutableStateFlow<List<Chapter>> = MutableStateFlow(emptyList())

    // 模式状态：true=模糊模式，false=精确模式
    private val _fuzzyMode = MutableStateFlow(true)
    val fuzzyMode: StateFlow<Boolean> = _fuzzyMode



    // 精确模式相关字段
    private val _startTime = MutableStateFlow(0L)
    /**
     * Timestamps where 0 means not set; the time setters only recompute duration once both ends
     * are non-zero.
     */
    val startTime: StateFlow<Long> = _startTime
    private val _endTime = MutableStateFlow(0L)
    val endTime: StateFlow<Long> = _endTime
    private val _fuzzyDate = MutableStateFlow(0L)
    val fuzzyDate: StateFlow<Long> = _fuzzyDate

    // 阅读时长
    private val _duration = MutableStateFlow(0L)
    /**
     * Derived from the timestamps divided by 1000, e.g. start 1_000_000 and end 1_600_000 give
     * 600; it can also be set directly.
     */
    val duration: StateFlow<Long> = _duration

    private val _remark = MutableStateFlow("")
    val remark: StateFlow<String> = _remark

    // 开始阅读进度和结束阅读进度
    private val _progressStart = MutableStateFlow("")
    val progressStart: StateFlow<String> = _progressStart
    private val _progressEnd = MutableStateFlow("")
    val progressEnd: StateFlow<String> = _progressEnd

    /**
     * -1 means no page chosen yet; getSafeStartProgress and getSafeEndProgress clamp these before
     * use.
     */
    var startProgress: Int = -1;
    var endProgress: Int = -1;

    /**
     * -1 means no percent chosen yet; initWithRecord fills these and the page fields from the same
     * record values.
     */
    var startPercent: Int = -1;
    var endPercent: Int = -1;

    fun isChapterProgress() = _book.value?.progressType == ProgressType.CHAPTER
    fun isPageProgress() = _book.value?.progressType == ProgressType.PAGE
    fun isPercentProgress() = _book.value?.progressType == ProgressType.PERCENT

    /**
     * 当前的阅读记录是否存在
     * 如果阅读记录存在，那么无论是什么模式（模糊/精确）都只能修改，不能新增
     */
    private val _recordExists = MutableStateFlow(false)
    val recordExists: StateFlow<Boolean> = _recordExists

    fun getBookId(): String = bookId

    /**
     * Computes the end position once, because both branches store it and the new-record branch
     * also copies it into the book.
     */
    suspend fun save(): ReadRecord? {
        val endProgressFinal = getEndProgressPosition();
        // 更新模式
        if (_recordExists.value && readRecord != null) {
            var newReadRecord = readRecord!!;

            newReadRecord = newReadRecord.copy(
                book = _book.value,
                bookUid = getBookId(),
                duration = _duration.value,
                remark = _remark.value,
                startTime = _startTime.value,
                endTime = _endTime.value,
                fuzzyDate = _fuzzyDate.value,
                startChapterId = startChapter?.id,
                endChapterId = endChapter?.id,
                startChapter = startChapter,
                endChapter = endChapter,
                startProgress = getStartProgressPosition(),
                endProgress = endProgressFinal
            )

            return readRecordUseCase.updateRecord(newReadRecord)
        }
        // 新增模式：先更新当前阅读的进度到书籍中，没有书籍时不新增
        val newBook = _book.value?.copy(
            updateTime = TimeHelper.currentTime(),
            currentProgress = endProgressFinal
        ) ?: return null
        // The book is updated before the record is added, so the stored book progress already
        // reflects this session when the record appears.
        appBookViewModel.updateBook(newBook)
        // 然后再新增阅读记录
        return readRecordUseCase.addRecord(
            bookUid = getBookId(),
            fuzzyDate = _fuzzyDate.value,
            startChapter = startChapter?.id,
            endChapter = endChapter?.id,
            startProgress = getStartProgressPosition(),
            endProgress = endProgressFinal,
            remark = _remark.value,
            startTime = _startTime.value,
            endTime = _endTime.value,
            duration = _duration.value
        )
    }

    fun setDuration(duration: Long) {
        this._duration.value = duration
    }

    fun setEndTime(endTime: Long) {
        this._endTime.value = endTime;
        if (_startTime.value != 0L) {
            // Duration is rebuilt only if a start time exists, e.g. start 0 leaves duration
            // untouched.
            setDuration((_endTime.value - _startTime.value) / 1000)
        }
    }

    fun setStartTime(startTime: Long) {
        this._startTime.value = startTime;
        // Mirrors setEndTime so the order in which the two times are picked does not matter.
        if (_endTime.value != 0L) {
            setDuration((_endTime.value - _startTime.value) / 1000)
        }
    }
    fun toggleFuzzyMode() {
        _fuzzyMode.value = !_fuzzyMode.value
    }
    fun updateProgressLabels()  {
            // 根据进度类型更新标签
            when (book.value?.progressType) {
                ProgressType.CHAPTER -> {
                    _progressStart.value = startChapter?.title ?: ""
                    _progressEnd.value = endChapter?.title ?: ""
                }

                ProgressType.PAGE -> {
                    _progressStart.value = "第 $startProgress 页"
                    _progressEnd.value = "第 $endProgress 页"
                }

                ProgressType.PERCENT -> {
                    _progressStart.value = "%${startPercent}"
                    _progressEnd.value = "%${endPercent}"
                }

                else -> {
                    // 其他进度类型不更新标签
                }
            }
    }

    /**
     * Sets id and book together but loads no chapters, so chapter-based positions in save fall
     * back to 0 until _chapters is filled.
     */
    fun setBook(book: Book) {
        this.bookId = book.id
        this._book.value = book
    }

    fun setEndChapter(chapter: Chapter) {
        this.endChapter = chapter;
        updateProgressLabels();
    }
    fun setPageProgress(startPage: Int, endPage: Int) {
        this.startProgress = startPage;
        this.endProgress = endPage;
        updateProgressLabels()
    }

    fun setPercentProgress(startPercent: Int, endPercent: Int) {
        this.startPercent = startPercent;
        this.endPercent = endPercent;
        updateProgressLabels()
    }
    /**
     * 切换书籍进度模式
     *  totalPage 仅当修改成页数进度模式有用
     */
    fun changeProgressType(progressType: ProgressType, totalPage: Int? = null) {
        val book = _book.value;
        if (book != null) {
            _book.value = book.copy(progressType = progressType, totalProgress = totalPage ?: book.totalProgress);

            // Reads back the copy just stored so the persisted book carries the new type; the
            // launched update's result is not awaited.
            val book2 = _book.value ?: book;
            // 后台更新阅读信息，忽略结果
            viewModelScope.launch {
                appBookViewModel.updateBook(book2);
            }
        }
    }


    /**
     * 改变备注
     */
    fun setRemark(remark: String) {
        this._remark.value = remark;
    }

    fun setStartChapter(chapter: Chapter) {
        this.startChapter = chapter
        updateProgressLabels()
    }

    /**
     * Page type returns startProgress, percent type returns startPercent, and anything else,
     * including no book, is treated as chapter progress: the loaded chapter with the same position
     * as startChapter, or 0 if none matches or the list is still empty.
     */
    private fun getStartProgressPosition(): Int {
        if (isPageProgress()) {
            return startProgress
        } else if (!isPercentProgress()) {
            // 是章节进度
            return _chapters.value.firstOrNull { it.position == startChapter?.position }?.position
                ?: 0
        }
        return startPercent
    }

    /**
     * Same selection as the start position, using the end fields.
     */
    private fun getEndProgressPosition(): Int {
        if (isPageProgress()) {
            return endProgress
        } else if (!isPercentProgress()) {
            // 是章节进度
            return _chapters.value.firstOrNull { it.position == endChapter?.position }?.position
                ?: 0
        }
        return endPercent
    }
    /**
     * Clamps an unset -1 to 1 so the start page is at least 1.
     */
    private fun getSafeStartProgress(): Float {
        return kotlin.math.max(startProgress, 1).toFloat()
    }

    /**
     * Keeps the end at or after the start, e.g. start 5 and end 3 yield 5.0.
     */
    fun getSafeEndProgress(): Float {
        return kotlin.math.max(endProgress.toFloat(), getSafeStartProgress())
    }

    /**
     * Clamps an unset -1 percent to 0.
     */
    fun getSafeStartPercent(): Float {
        return  kotlin.math.max(startPercent, 0).toFloat()
    }

    fun getSafeEndPercent(): Float {
        return kotlin.math.max(endPercent.toFloat(), getSafeStartPercent())
    }

    /**
     * 书籍的总进度
     */
    fun getBookProgress(): Float {
        // Returns 0 when no book is loaded or it has no total.
        return _book.value?.totalProgress?.toFloat() ?: 0f
    }

    /**
     * 删除阅读记录
     * @return true 删除成功，false 删除失败
     */
    suspend fun deleteRecord(): Boolean {
        if (readRecord != null) {
            readRecordUseCase.updateRecord(readRecord!!.copy(deleted = true));
            return true
        }
        return false
    }

    // 使用arguments初始化书籍和章节列表
    fun initWithArgs(bookId: String?, startTime: Long?, endTime: Long?, duration: Long?) {
        // 如果有传入bookId，则根据bookId初始化书籍和章节列表
        this.bookId = bookId ?: ""



        startTime?.let {
            this._startTime.value = it
        }
        endTime?.let {
            this._endTime.value = it
        }
        duration?.let {
            this._duration.value = it
        }
        if (bookId.isNullOrEmpty()) {
            // 如果bookId为空，则不初始化书籍和章节列表
            return
        } else {
            // 初始化书籍和章节列表
            initBookAndChapters()
        }
    }

    /**
     * Runs in a coroutine, so book, chapters and labels arrive after initWithArgs returns; a
     * missing book leaves every state unchanged.
     */
    private fun initBookAndChapters() {
        viewModelScope.launch {
            val book = bookUseCase.getBook(getBookId())
            if (book == null) {
                // 书籍不存在
                return@launch
            }
            // 加载书籍
            _book.value = book
            // 加载章节列表
            val chapters = chapterUseCase.getBookChapter(getBookId())
            _chapters.value = chapters
            // 根据进度类型更新标签
            when (book.progressType) {
                ProgressType.CHAPTER -> {
                    // 章节进度需要初始化章节选项
                    val currentChapter = chapters.find { it.position == book.currentProgress }
                    if (currentChapter != null) {
                        setStartChapter(currentChapter);
                        setEndChapter(currentChapter);
                    }
                }

                ProgressType.PAGE -> {
                    // Start and end both begin at the book's current page or percent.
                    setPageProgress(book.currentProgress, book.currentProgress)
                }

                ProgressType.PERCENT -> {
                    setPercentProgress(book.currentProgress, book.currentProgress)
                }

                else -> {
                    // 其他进度类型不做处理
                }
            }
            // 打印 bookId
            LogUtils.i("init bookId: ${getBookId()} book: ${book}")
        }
    }

    fun initWithRecord(record: ReadRecord) {
        // The flag is set before the book lookup, while readRecord and the other fields stay unset
        // if that lookup finds nothing.
        _recordExists.value = true

        // 从record中获取书籍ID并初始化书籍
        this.bookId = record.bookUid

        // 从appBookViewModel中获取书籍数据并赋值
        val appBook = appBookViewModel.books.value.find { it.id == bookId }
        appBook?.let {
            _book.value = it
        } ?: return // 如果找不到书籍，直接返回

        readRecord = record;
        // The type comes from the book embedded in the record, falling back to NONE, not from the
        // book just loaded.
        val progressType = record.book?.progressType ?: ProgressType.NONE
        // 从record中初始化各个字段
        _fuzzyMode.value = record.fuzzyDate == 0L
        _startTime.value = record.startTime
        _endTime.value = record.endTime
        _fuzzyDate.value = record.fuzzyDate
        _duration.value = record.duration
        _remark.value = record.remark
        // These record-based labels are replaced by updateProgressLabels at the end whenever the
        // loaded book's type is chapter, page or percent.
        _progressStart.value = record.getProgressStart(progressType)
        _progressEnd.value = record.getProgressEnd(progressType)

        startChapter = record.startChapter
        endChapter = record.endChapter

        startProgress = record.startProgress
        endProgress = record.endProgress

        startPercent = record.startProgress
        endPercent = record.endProgress

        LogUtils.i("initWithRecord: ${progressType} ${_progressStart.value} ${_progressEnd.value}")

        // 初始化章节列表
        viewModelScope.launch {
            val chapters = chapterUseCase.getBookChapter(getBookId())
            _chapters.value = chapters
        }
        updateProgressLabels()
    }
}
