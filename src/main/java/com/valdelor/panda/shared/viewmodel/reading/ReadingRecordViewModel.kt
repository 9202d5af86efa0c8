/*
 * Holds the editing state of one reading-session record and turns it into a saved record plus book
 * progress. A book id, given directly, from the book selector, from a record id or from a record
 * object, loads the book and its chapters on viewModelScope and seeds the start and end positions.
 * The UI then adjusts times, duration, title and positions through the setters and the StateFlows.
 * The book's progress type decides what the start and end numbers mean: chapter positions, page
 * numbers or percentages. save() first raises the book's progress, then updates the loaded record
 * or adds a new one, and on a first record may also set the book's status to READING.
 */
package com.valdelor.panda.shared.viewmodel.reading

import androidx.lifecycle.viewModelScope
import app.widget.AppUtils
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import app.time2.noonEpochMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 阅读记录ViewModel - 使用StateFlow存储状态
 */
class ReadingRecordViewModel(
  private val readRecordRepository: ReadRecordUseCase,
  private val readStatusRepository: ReadStatusUseCase,
  private val chapterRepository: ChapterUseCase,
  bookUseCase: ReadingBookUseCase,
) : BaseBookTagViewModel() {
  // 书籍ID
  private lateinit var bookId: String

  /**
   * Chosen by initBookAndChapters, initWithRecordId or initWithRecord; save and getCurrentPosition
   * look them up again by position in the flat chapter list.
   */
  var startChapter: Chapter? = null
  var endChapter: Chapter? = null
  /**
   * Set only by initWithRecordId; save updates it in place when fromRecordIdFlow is true, and
   * deleteRecord soft-deletes it.
   */
  var readRecord: ReadRecord? = null

  // ==================== 状态流 ====================
  // 书籍信息
  private val bookFlow = MutableStateFlow<Book?>(null)
  /**
   * The book also decides the progress type, which every is*Progress check and save read.
   */
  val bookFlowView: StateFlow<Book?> = bookFlow

  // 章节列表
  private val chaptersFlow = MutableStateFlow<List<Chapter>>(emptyList())
  /**
   * chaptersFlow keeps the flat list for lookups by id and position; this flow carries the tree
   * built from that same list.
   */
  val chapterListFlow = MutableStateFlow<List<Chapter>>(emptyList())

  // 计时状态
  // true表示计时模式，false表示暂停计时模式
  private val timingFlow = MutableStateFlow(true)
  /**
   * Starts in timing mode; toggleTiming flips it, and it decides whether save writes an end time
   * or a paused date.
   */
  val timingFlowView: StateFlow<Boolean> = timingFlow

  // 阅读会话时间
  private val startTimeFlow = MutableStateFlow<Long>(0)
  val startTimeFlowView: StateFlow<Long> = startTimeFlow
  /**
   * Re-emits whenever the start time or the timing mode changes.
   */
  val startTimeWithFormatted = combine(
    startTimeFlowView,
    timingFlowView,
  ) { startTime, isTiming ->
    // 根据计时状态选择显示格式
    if (isTiming) {
      // Timing mode shows the start with its clock time.
      startTime.formattedDateForShowWithTime()
    } else {
      // Paused mode shows the date only, matching the noon-of-day value that toggleTiming stores.
      startTime.formattedDateForShow()
    }
  }
  private val endTimeFlow = MutableStateFlow<Long>(0)
  val endTimeFlowView: StateFlow<Long> = endTimeFlow
  /**
   * In paused mode setStartTime copies the start time here, and save stores it as the record's
   * fuzzyDate while writing an endTime of 0.
   */
  private val pausedDurationFlow = MutableStateFlow<Long>(0)

  // 阅读时长
  private val readDurationFlow = MutableStateFlow<Long>(0)
  /**
   * Measured in seconds, because setStartTime and setEndTime divide the millisecond difference by
   * 1000.
   */
  val readDurationFlowView: StateFlow<Long> = readDurationFlow

  // 标题
  val titleFlow = MutableStateFlow("")
  val titleFlowView: StateFlow<String> = titleFlow

  // 临时用于ui显示 章节 页数 进度
  val startChapterTitleFlow = MutableStateFlow("")
  val startChapterTitleFlowView: StateFlow<String> = startChapterTitleFlow
  val endChapterTitleFlow = MutableStateFlow("")
  val endChapterTitleFlowView: StateFlow<String> = endChapterTitleFlow

  // 真实显示数据 界面的传参数只有一个 底下的才是真实数据
  // 提取正确书籍的 Progress 逻辑抽象
  var startPage = -1
  var endPage = -1
  var startPercent = -1
  var endPercent = -1


  /**
   * When true, save updates readRecord rather than adding a record, and isRecordFinished returns
   * false.
   */
  val fromRecordIdFlow = MutableStateFlow(false)
  val fromRecordIdFlowView: StateFlow<Boolean> = fromRecordIdFlow

  /** Marks the page as editing a stored record, so save updates it in place. */
  fun setFromRecordId() {
    fromRecordIdFlow.value = true
  }

  /** Clears the stored-record flag before the page is left, so the next save adds a record. */
  fun resetFlag() {
    fromRecordIdFlow.value = false
  }

  /** The book selector's answer: the first picked id becomes the record's book. */
  fun onBookSelected(bookIds: List<String?>) {
    // An empty list gives null, which setBookIdAndLoad ignores.
    setBookIdAndLoad(bookIds.firstOrNull())
  }

  /** The text page's answer becomes the record's title (its remark). */
  fun onTextSaved(text: String) {
    titleFlow.value = text
  }

  // 设置书籍ID并加载书籍和章节
  fun setBookIdAndLoad(bookId: String?) {
    // Skips null and the book already loaded, so picking the same book again keeps the chosen
    // positions.
    if (bookId == null || bookId == bookFlow.value?.id) return

    this.bookId = bookId
    // bookId must be assigned first, since initBookAndChapters reads it through getBookId.
    initBookAndChapters()
  }

  /**
   * 加载书籍和章节，并初始化起止位置
   */
  private fun initBookAndChapters() {
    // The book is read on Dispatchers.IO, and the state flows are then set on the scope's own
    // dispatcher.
    viewModelScope.launch {
      val book = withContext(Dispatchers.IO) {
        run {
          bookRepository.getBook(getBookId())
        }
      }
      // 更新状态
      bookFlow.value = book

      // 加载章节列表
      initChapters()

      // 初始化章节
      val isBookCompleted = bookFlow.value?.currentProgress ?: 0 >= 100
      // A book with no progress type is treated as CHAPTER.
      when (bookFlow.value?.progressType ?: ProgressType.CHAPTER) {
        ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
          val chapters = chaptersFlow.value
          val currentProgress = bookFlow.value?.currentProgress ?: 0
          // The current progress is used as a chapter index. With 5 chapters, progress 2 gives the
          // single chapter at index 2, so start and end are both that chapter. Progress 4 (the
          // last index) or 7 gives an empty slice, which falls back to the whole list, so start is
          // the first chapter and end is the last.
          val slice = when {
            chapters.isEmpty() -> chapters
            currentProgress < chapters.size && currentProgress < chapters.lastIndex -> {
              chapters.subList(currentProgress, currentProgress + 1)
            }
            currentProgress == chapters.lastIndex -> {
              chapters.subList(currentProgress, currentProgress)
            }
            else -> emptyList()
          }.ifEmpty {
            chapters
          }

          // The fallback to the first chapter covers an empty chapter list, where both ends end up
          // null.
          startChapter = slice.firstOrNull() ?: chapters.firstOrNull()
          endChapter = slice.lastOrNull() ?: chapters.firstOrNull()
        }
        ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> {
          val startPage = bookFlow.value?.currentProgress ?: 0
          // A book at 100 or more starts the session at its current progress and ends it at
          // totalProgress; otherwise both ends are the current progress. For example, current 120
          // and total 300 gives 300 as the end, while current 40 gives 40 to 40.
          val endPage = if (isBookCompleted) bookFlow.value?.totalProgress ?: 0 else startPage
          this@ReadingRecordViewModel.startPage = startPage
          this@ReadingRecordViewModel.endPage = endPage
        }
        ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
          val startPercent = bookFlow.value?.currentProgress ?: 0
          val endPercent = if (isBookCompleted) bookFlow.value?.totalProgress ?: 0 else startPercent
          this@ReadingRecordViewModel.startPercent = startPercent
          this@ReadingRecordViewModel.endPercent = endPercent
        }
        else -> {}
      }

      updateTitles()
    }
  }

  /**
   * A soft delete: the record is rewritten with isDeleted set rather than removed. Returns false
   * when no record was loaded by id.
   */
  suspend fun deleteRecord(): Boolean {
    val record = readRecord ?: return false
    val updated = record.copy(
      isDeleted = true,
    )
    readRecordRepository.updateRecord(updated)
    return true
  }

  /**
   * Null arguments leave the matching flow unchanged. A null or empty book id loads nothing and
   * leaves bookId empty.
   */
  fun applyRecordState(
    bookId: String?,
    startTime: Long?,
    endTime: Long?,
    duration: Long?,
    title: String?,
  ) {
    this.bookId = bookId ?: ""
    startTime?.let { startTimeFlow.value = it }
    endTime?.let { endTimeFlow.value = it }
    duration?.let { readDurationFlow.value = it }
    title?.let { titleFlow.value = it }
    val hasBook = !bookId.isNullOrEmpty()
    if (hasBook) {
      initBookAndChapters()
    }
  }

  fun initWithRecordId(recordId: String) {

    // Set before loading, so save already takes the update path once readRecord arrives.
    this.fromRecordIdFlow.value = true

    viewModelScope.launch {
      val readRecord = withContext(Dispatchers.IO) {
        readRecordRepository.getRecordById(recordId)
      }
      if (readRecord != null) {

        // 保存原始记录用于后续更新
        this@ReadingRecordViewModel.readRecord = readRecord
        withContext(Dispatchers.IO) {
          // Uses the book attached to the record, and reads it from the repository only when there
          // is none.
          bookFlow.value = readRecord.book ?: bookRepository.getBook(readRecord.bookUid)
          bookId = readRecord.bookUid
          startTimeFlow.value = readRecord.startTime
          endTimeFlow.value = readRecord.endTime
          readDurationFlow.value = readRecord.duration
          titleFlow.value = readRecord.remark

          // The chapters must be loaded before the id lookups below can find anything.
          initChapters()

          // 初始化章节
          startChapter = readRecord.startChapter ?: chaptersFlow.value.find { it.id == readRecord.startChapterId }
          endChapter = readRecord.endChapter ?: chaptersFlow.value.find { it.id == readRecord.endChapterId }
          startPage = readRecord.startProgress
          endPage = readRecord.endProgress
          startPercent = readRecord.startProgress
          endPercent = readRecord.endProgress
          // 强制刷新进度类型
          changeProgressType(
            bookFlow.value?.progressType ?: ProgressType.CHAPTER,
            null,
          )

          updateTitles()
        }
      }
    }
  }

  /**
   * 保存阅读记录
   *
   * @return 保存后的阅读记录，没有书籍时返回null
   */
  suspend fun save(): ReadRecord? {
    // Without a loaded book nothing is saved, and the method returns null.
    val book = bookFlow.value ?: return null


    // The chapter case returns the end chapter's position only if a loaded chapter has that
    // position, and 0 otherwise.
    val endPosition = when {
      isPageProgress() -> endPage
      isPercentProgress() -> endPercent
      else -> chaptersFlow.value.find { it.position == endChapter?.position }?.position ?: 0
    }
    ContentChecks.validateContent("save endPosition: ${endPosition} currentProgress: ${book.currentProgress}")
    // Book progress only moves forward. An end of 30 against a current 25 saves 30 with a new
    // lastReadTime; an end of 20 leaves the book as it was.
    if (endPosition > book.currentProgress) {
      val newBook = book.copy(
        currentProgress = endPosition,
        lastReadTime = TimeUtils.currentTimeMillis(),
      )
      bookFlow.value = newBook
      bookRepository.updateBook(newBook)
    }
    val startTime = startTimeFlow.value
    // 在这里根据计时状态来确定 endTime 和 pauseTime
    val endTime: Long
    val pauseTime: Long
    // A timed session keeps its end time; a paused one saves an end time of 0 and carries its date
    // in fuzzyDate instead.
    if (timingFlow.value) {
      endTime = endTimeFlow.value
      pauseTime = 0L
    } else {
      endTime = 0L
      pauseTime = pausedDurationFlow.value
    }

    // The update keeps the record's id and other fields and replaces the book, times, chapters,
    // progress and remark.
    return if (fromRecordIdFlow.value && readRecord != null) {
      val updated = readRecord!!.copy(
        book = book,
        bookUid = getBookId(),
        startTime = startTime,
        endTime = endTime,
        fuzzyDate = pauseTime,
        startChapterId = startChapter?.id,
        endChapterId = endChapter?.id,
        duration = readDurationFlow.value,
        remark = titleFlow.value,
        startChapter = startChapter,
        endChapter = endChapter,
        startProgress = getCurrentPosition(),
        endProgress = endPosition,
      )
      readRecordRepository.updateRecord(updated)
    } else {
      // 更新阅读状态
      val readRecords = readRecordRepository.getReadRecordsByBook(getBookId())
      val statuses = readStatusRepository.getReadStatusesByBookId(getBookId())

      // The status is changed only when the book has no records yet and at most one status. A
      // missing, ADD or WANT status becomes READING, dated at the session start.
      if (statuses.size <= 1 && readRecords.isEmpty()) {
        // 如果是第一次记录，则更新阅读状态为在读
        when (statuses.getOrNull(0)?.status) {
          null,
          ReadStatus.Status.ADD,
          ReadStatus.Status.WANT,
          -> {
            // 刚添加状态，需要更新阅读状态为在读
            readStatusRepository.addStatus(
              getBookId(),
              ReadStatus.Status.READING,
              startTimeFlow.value,
              1,
              "",
            )
          }
          else -> {}
        }
      }
      val readRecord = readRecordRepository.addRecord(
        bookId = getBookId(),
        bookProgressType = book.progressType,
        startTime = startTime,
        endTime = endTime,
        readTime = readDurationFlow.value,
        date = pauseTime,
        startChapterId = startChapter?.id,
        endChapterId = endChapter?.id,
        startPosition = getCurrentPosition(),
        endPosition = endPosition,
        remark = titleFlow.value,

      )
      // The repository's result gets the chapter objects and a copy of the current book attached,
      // so callers can show the record at once.
      readRecord.copy(
        startChapter = startChapter,
        endChapter = endChapter,
        book = bookFlow.value?.copy(),
      )
    }
  }

  /**
   * Same derivation as save's end position, applied to the start side.
   */
  fun getCurrentPosition(): Int = if (isPageProgress()) {
    startPage
  } else if (isPercentProgress()) {
    startPercent
  } else {
    chaptersFlow.value.find { it.position == startChapter?.position }?.position ?: 0
  }

  /**
   * 切换计时状态
   */
  fun toggleTiming() {
    val currentTimingState = timingFlow.value
    // 反转计时状态
    timingFlow.value = !currentTimingState

    // When leaving timing mode, the start time is reduced to noon of its day. setStartTime runs
    // after the flip, so it also stores that value in pausedDurationFlow.
    if (currentTimingState) {
      val startTimeInMillis = startTimeFlow.value
      setStartTime(TimeUtils.toLocalDateTime(startTimeInMillis).date.noonEpochMillis())
    }
  }

  /**
   * 更新章节标题
   */
  fun updateTitles() {
    // Each branch writes both titles; pages show as "第 N 页" and percents as "N%".
    when {
      isChapterProgress() -> {
        startChapterTitleFlow.value = startChapter?.title ?: ""
        endChapterTitleFlow.value = endChapter?.title ?: ""
      }
      isPageProgress() -> {
        startChapterTitleFlow.value = "第 $startPage 页"
        endChapterTitleFlow.value = "第 $endPage 页"
      }
      isPercentProgress() -> {
        startChapterTitleFlow.value = "$startPercent%"
        endChapterTitleFlow.value = "$endPercent%"
      }
    }
  }

  // 更新进度类型，并重新校准TextField上的数字，给ui使用
  fun changeProgressType(type: ProgressType, progressLimit: Int?) {
    // Changes nothing without a loaded book. The new book is published at once and saved in a
    // separate coroutine.
    val book = bookFlow.value ?: return
    val newBook = book.copy(
      progressType = type,
      totalProgress = if (type == ProgressType.PERCENT || type == ProgressType.PERCENT_NO_TIME) 100 else progressLimit
        ?: book.totalProgress,
    )
    bookFlow.value = newBook
    viewModelScope.launch {
      bookRepository.updateBook(newBook)
    }
  }

  /**
   * 加载章节列表
   */
  private suspend fun initChapters(): List<Chapter> {
    val bookId = getBookId()

    // Reads bookId through getBookId, so it must be assigned first.
    val chapters = chapterRepository.getBookChapter(bookId)

    chaptersFlow.value = chapters

    // 缓存结构化的章节列表
    chapterListFlow.value = AppUtils.buildChapterTree(chapters)
    // Also returns the list so callers can use it without reading the flow.
    return chapters
  }

  /**
   * 获取书籍id
   */
  fun getBookId(): String = bookId

  /**
   * 获取书籍进度
   */

  fun getBookProgress(): Float = bookFlow.value?.totalProgress?.toFloat() ?: 0f

  /**
   * 判断是否是章节进度
   *
   * @return 是否是章节进度
   */
  fun isChapterProgress() = bookFlow.value?.progressType == ProgressType.CHAPTER

  /**
   * 判断是否是页数进度
   *
   * @return 是否是页数进度
   */
  fun isPageProgress() = bookFlow.value?.progressType == ProgressType.PAGE ||
    bookFlow.value?.progressType == ProgressType.PAGE_NO_TIME

  /**
   * 判断是否是百分比进度
   *
   * @return 是否是百分比进度
   */
  fun isPercentProgress() = bookFlow.value?.progressType == ProgressType.PERCENT ||
    bookFlow.value?.progressType == ProgressType.PERCENT_NO_TIME

  // 获取完成状态
  fun isRecordFinished(record: ReadRecord?): Boolean {
    // A record being edited is never reported as finished.
    if (fromRecordIdFlow.value || record == null) return false
    val book = bookRepository.getBook(getBookId())
    if (book == null || book.progressType == ProgressType.NONE) return false
    return when (book.progressType) {
      ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> {
        // 检查是否完成全部章节
        val endChapterId = record.endChapter?.id ?: return false
        // In chapter mode the record is finished only if its end chapter is the last chapter in
        // the loaded list.
        chaptersFlow.value.lastOrNull()?.id == endChapterId
      }
      ProgressType.PERCENT, ProgressType.PERCENT_NO_TIME -> {
        record.endProgress == 100
      }
      else -> {
        // Page progress counts as finished when the end progress equals the book's total.
        book.totalProgress == record.endProgress
      }
    }
  }

  /**
   * 设置阅读时长
   *
   * @param duration 阅读时长
   */
  fun setReadDuration(duration: Long) {
    readDurationFlow.value = duration
  }

  /**
   * 设置结束时间，并计算阅读时长
   *
   * @param endTime 结束时间
   */
  fun setEndTime(endTime: Long) {
    this.endTimeFlow.value = endTime
    // The duration is recalculated only when a start is known. For example, a start of 1,000,000
    // ms and an end of 1,600,000 ms give 600 seconds.
    if (startTimeFlow.value != 0L) {
      setReadDuration((endTimeFlow.value - startTimeFlow.value) / 1000)
    }
  }

  /**
   * 设置开始时间，并计算阅读时长
   *
   * @param startTime 开始时间
   */
  fun setStartTime(startTime: Long) {
    this.startTimeFlow.value = startTime
    // In timing mode the duration follows the new start once an end is set; in paused mode the
    // value is kept as the paused date.
    if (this.timingFlow.value) {
      if (this.endTimeFlow.value != 0L) {
        setReadDuration((this.endTimeFlow.value - this.startTimeFlow.value) / 1000)
      }
    } else {
      pausedDurationFlow.value = startTime
    }
  }

  fun addReadFinishStatus() {
    // A paused session has no end time, so the finish status is dated at the current time.
    val endTime = if (timingFlow.value) {
      endTimeFlow.value
    } else {
      TimeUtils.currentTimeMillis()
    }
    viewModelScope.launch {
      addReadFinishStatusBlock(endTime)
    }
  }

  /**
   * Marks the book FINISHED, dated at the session's end.
   */
  private suspend fun addReadFinishStatusBlock(endTime: Long) {
    readStatusRepository.addStatus(getBookId(), ReadStatus.Status.FINISHED, endTime, 1, "")
  }

  var editingRecord : ReadRecord? = null

  /** Drops the record that initWithRecord loaded for editing, once it has been saved. */
  fun clearEditing() {
    editingRecord = null
  }

  val fuzzyDateFlow = MutableStateFlow(true)

  /**
   * Fills the editing state from an existing record of the given book.
   */
  fun initWithRecord(record: ReadRecord, book: Book) {
    // Runs in the base class's coroutine helper. The chapters load first, so the end chapter can
    // be found in them.
    launchInScope {
      initChapters();
      val chapterMap = chaptersFlow.value.associateBy { it.id };
      // An empty or null end chapter id, or an id missing from the chapters, falls back to the
      // chapter whose position equals the record's end progress.
      var chapter = if (!record.endChapterId.isNullOrEmpty()) chapterMap[record.endChapterId] else null;
      if (chapter == null) {
        chapter = (chapterMap.values.firstOrNull { it.position == record.endProgress })
      }
      editingRecord = record.copy(endChapter = chapter)
      val progressType = book.progressType;
      // True when the record has no paused date, meaning it was a timed session.
      fuzzyDateFlow.value = record.fuzzyDate == 0L;
      startTimeFlow.value = record.startTime;
      endTimeFlow.value = record.endTime;
      pausedDurationFlow.value = record.fuzzyDate;
      readDurationFlow.value = record.duration;
      titleFlow.value = record.remark;
      // These texts come from the record under the given book's type; updateTitles below rewrites
      // them when the current book's type matches one of its branches.
      startChapterTitleFlow.value = record.getProgressStart(progressType)
      endChapterTitleFlow.value = record.getProgressEnd(progressType)
      startChapter = record.startChapter
      endChapter = chapter
      startPage = record.startProgress
      endPage = record.endProgress
      startPercent = record.startProgress
      endPercent = record.endProgress

      ContentChecks.checkContent("initWithRecord: " + progressType + " mStartProgress: "
          + startChapterTitleFlow.value + " mEndProgress: " + endChapterTitleFlow.value);
      updateTitles()
    }
  }
}

/** The start time as yyyy-MM-dd. */
private fun Long.formattedDateForShow(): String = TimeUtils.formatDate(this)

/** The start time as yyyy-MM-dd HH:mm. */
private fun Long.formattedDateForShowWithTime(): String = TimeUtils.formatDateTime(this)
