/*
 * Times reading sessions for one book at a time, keeping the state both in flows for the UI and in
 * a key-value store so an unsaved session can be restored. A session is a chain of segments:
 * toggleReadingStatus starts, pauses and resumes; each closed segment adds its whole seconds to
 * totalSeconds; a ticking coroutine shows totalSeconds plus the open segment as HH:MM:SS and saves
 * a snapshot every fifth second. stopTimer or finishReading ends the session, clears the stored
 * snapshot and returns a TimerInfo. initBook comes first for a book and also loads the book's
 * linked reading app, which updateReadApp adds or updates.
 */
package com.valdelor.panda.shared.viewmodel.single

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.read.ReadApp
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppUseCase
import com.valdelor.panda.shared.domain.read.add
import com.valdelor.panda.shared.domain.read.getReadApp
import com.valdelor.panda.shared.domain.read.update
import com.valdelor.panda.shared.domain.reading.ReadingStatus
import com.valdelor.panda.shared.domain.settings.AppReadingInfo
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlin.time.DurationUnit.HOURS
import kotlin.time.DurationUnit.MINUTES
import kotlin.time.DurationUnit.SECONDS
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import storage.KeyValueStore
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.domain.source.toBookSource
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.isTiming
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.Serializable

/**
 * 这是一个单列的ViewModel
 */
class AppReadingViewModel(
    private val bookUseCase: BookUseCase,
    private val readingUseCase: ReadingBookUseCase,
    private val readAppRepo: ReadAppUseCase,
    private val appState: AppBookViewModel,
    private val kvStore: KeyValueStore
) : BaseViewModel() {

    /**
     * The one ticking coroutine; startTimer() replaces it and cancelTimer cancels it.
     */
    private var timerJob: Job? = null

    /** 会话的起点（锚点） */
    private var sessionStart: Long = 0L

    /** 最近一段的起点 */
    private var segmentStart: Long = 0L

    /**
     * Seconds of closed segments only; the open segment's seconds are added for display, not
     * stored here, until pause or stop.
     */
    private val totalSeconds = MutableStateFlow(0L)

    /**
     * Snapshot mirrored to kvStore, so after a restart it still holds the last saved session.
     */
    private val readingInfo = MutableStateFlow<AppReadingInfo?>(null)
    val readingInfoFlow = readingInfo.asStateFlow()

    private val statusState = MutableStateFlow(ReadingStatus.NONE)
    val statusFlow: StateFlow<ReadingStatus> = statusState.asStateFlow()
    /**
     * Same flow as statusFlow under a second name.
     */
    val readingStatusFlow get() = statusFlow

    private val draftText = MutableStateFlow<String>("")
    val draftTextFlow = draftText.asStateFlow()

    private val timeText = MutableStateFlow("00:00:00")
    val timeTextFlow = timeText.asStateFlow()

    private val bookState = MutableStateFlow<Book?>(null)
    val bookFlow = bookState.asStateFlow()

    private val readAppState = MutableStateFlow<ReadApp?>(null)
    val readAppFlow = readAppState.asStateFlow()

    /**
     * An empty string means no book is loaded; clearReading and resetReading set it back to empty.
     */
    var bookId = ""
        private set

    /**
     * Loads any snapshot left from an earlier run as soon as the view model exists.
     */
    init {
        viewModelScope.launch {
            readingInfo.value = kvStore.getReadingInfo()
        }
    }

    /** 计时文字的回调（悬浮窗显示用），由应用启动时设置 */
    @JvmField
    var imageHolder: ((String) -> Unit)? = null

    /**
     * Only a different, non-empty id resets anything, so repeated calls for the current book keep
     * its session running.
     */
    fun initBook(bookId: String?) {
        logInfo("init: $bookId ${this.bookId}")
        if (bookId.isNullOrEmpty()) return
        if (this.bookId == bookId) return
        this.bookId = bookId
        timeText.value = "00:00:00"
        sessionStart = 0L
        segmentStart = 0L
        totalSeconds.value = 0L
        // Status is reset before init runs, so its auto-start check sees NONE and can start a new
        // session.
        statusState.value = ReadingStatus.NONE
        // 加载书籍信息
        init(bookId)
        checkOrAddToReading()
        loadReadingApp()
    }

    /**
     * delta is the open segment's whole seconds. With totalSeconds 3700 and delta 25 the sum is
     * 3725, shown as 01:02:05. The local sum shadows the field, so the saved snapshot holds the
     * field (closed seconds) and delta separately.
     */
    private fun refreshUiTime(delta: Long) {
        val totalSeconds = totalSeconds.value + delta
        val hours = totalSeconds / 1.toDuration(HOURS).toLong(SECONDS)
        val minutes = (totalSeconds % 1.toDuration(HOURS).toLong(SECONDS)) / 1.toDuration(
            MINUTES
        ).toLong(SECONDS)
        val seconds = (totalSeconds % 1.toDuration(MINUTES).toLong(SECONDS))
        timeText.value =
            "${TimeUtils.padTwo(hours.toInt())}:${TimeUtils.padTwo(minutes.toInt())}:${TimeUtils.padTwo(seconds.toInt())}"

        // 5s 刷新
        if (totalSeconds % 5 == 0L) {
            val appReadingInfo = AppReadingInfo(
                bookId,
                bookFlow.value?.name,
                sessionStart,
                this.totalSeconds.value,
                segmentStart,
                delta,
                draftText.value
            )
            readingInfo.value = appReadingInfo
            kvStore.saveReadingInfo(appReadingInfo)
        }
        refreshUITime()
    }

    private fun cancelTimer() {
        // segmentStart 0 marks "no open segment", which stopTimer relies on to skip adding time
        // while paused.
        segmentStart = 0L
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * With newStart false the first segment starts at sessionStart, which toggleReadingStatus has
     * just set to now.
     */
    private fun startTimer(newStart: Boolean) {
        statusState.value = ReadingStatus.STARTED
        segmentStart = if (newStart) TimeUtils.currentTimeMillis() else sessionStart
        val appReadingInfo = AppReadingInfo(
            bookId,
            bookFlow.value?.name,
            sessionStart,
            this.totalSeconds.value,
            segmentStart,
            0L,
            draftText.value
        )
        readingInfo.value = appReadingInfo
        kvStore.saveReadingInfo(appReadingInfo)
        logInfo("startTimer initTick: ${TimeUtils.formatYearMonth(segmentStart)}")

        startTimer()
    }

    /**
     * Returns null when no session exists; otherwise adds the open segment, if any, and ends the
     * session.
     */
    fun stopTimer(): TimerInfo? {
        // 未开始阅读则直接返回
        if (statusState.value == ReadingStatus.NONE) return null

        // Captured first because clearReading blanks the property before the result is built.
        val bookId = bookId
        val end = TimeUtils.currentTimeMillis()

        val draft = draftText.value
        if (segmentStart != 0L) { // 计时中才累加本段时长
            val delta = (end - segmentStart) / 1000
            // The display is refreshed before the field is increased; refreshUiTime adds delta
            // itself, so doing it after would count it twice. Example: 120 closed seconds and a
            // segment open for 30.5 s give delta 30 and duration 150.
            refreshUiTime(delta)
            totalSeconds.value += delta
        }
        statusState.value = ReadingStatus.NONE
        cancelTimer()
        clearReading()
        return TimerInfo(
            bookId = bookId, startTime = sessionStart, endTime = end,
            duration = totalSeconds.value, draft = draft
        )
    }

    /**
     * Works from the stored snapshot, returning null without one. Duration is wall time since the
     * snapshot's start, so paused time counts too.
     */
    fun finishReading(): TimerInfo? {
        val info = readingInfo.value ?: return null
        val end = TimeUtils.currentTimeMillis()
        val currentTotal = (end - info.startTime) / 1000
        val draft = draftText.value
        statusState.value = ReadingStatus.NONE
        cancelTimer()
        clearReading()
        return TimerInfo(
            bookId = info.bookId, startTime = info.startTime, endTime = end,
            duration = currentTotal, draft = draft
        )
    }

    /** 更新草稿 */
    fun updateDraft(draft: String) {
        draftText.value = draft
        // When no snapshot is held, the copy is null and null is stored.
        val appReadingInfo = readingInfo.value?.copy(readDraft = draft)
        readingInfo.value = appReadingInfo
        kvStore.saveReadingInfo(appReadingInfo)
    }

    private fun clearReading() {
        this.bookId = ""
        readingInfo.value = null
        draftText.value = ""
        kvStore.saveReadingInfo(null)
    }

    /**
     * Unlike clearReading alone, this also stops the ticker and resets status and displayed time.
     */
    fun resetReading() {
        clearReading()
        cancelTimer()
        bookId = ""
        statusState.value = ReadingStatus.NONE
        timeText.value = "00:00:00"
    }

    fun toggleReadingStatus() {
        when (statusState.value) {
            // A new session: counters reset and the first segment starts now.
            ReadingStatus.NONE -> {
                totalSeconds.value = 0L
                sessionStart = TimeUtils.currentTimeMillis()
                segmentStart = 0L
                startTimer(false)
            }

            ReadingStatus.STARTED -> {
                statusState.value = ReadingStatus.PAUSED
                val end = TimeUtils.currentTimeMillis()
                // Whole seconds only; a pause after 65.4 s adds 65 and drops the fraction.
                val delta = (end - segmentStart) / 1000
                totalSeconds.value += delta
                cancelTimer()
            }

            // Resuming opens a new segment from now, so the paused interval is not counted.
            ReadingStatus.PAUSED -> startTimer(true)
        }
    }

    fun updateReadApp(info: ReadAppInfo?) {
        if (info == null) return
        updateReadAppBlock(info)
    }

    fun loadReadingApp() {
        getReadingApp()
    }

    /**
     * Takes a record that was not saved back to the timer: [bookId]'s session keeps [startTime]
     * as its start, counts [duration] seconds as already read and [draft] as its draft, and runs
     * again from now, as a resume after a pause does.
     */
    fun continueViewingAfterStore(bookId: String, duration: Long, startTime: Long, draft: String) {
        // Skips initBook, so the stored snapshot and draft are not reloaded and the given values
        // stand.
        this.bookId = bookId
        totalSeconds.value = duration
        sessionStart = startTime
        draftText.value = draft
        viewModelScope.launch { bookState.value = bookUseCase.getBook(bookId) }
        startTimer(true)
        loadReadingApp()
    }

    /** 待展示的分享阅读记录，展示后清空 */
    val shareRecordFlow = MutableStateFlow<ReadRecord?>(null)

    /** 放弃未保存的阅读计时 */
    fun discardReadingInfo() {
        // Ends the session exactly as finishReading does and throws away the returned record.
        finishReading()
    }

    private fun checkOrAddToReading() {
        // Reads bookId when the coroutine runs, and adds it only when the reading list is empty.
        viewModelScope.launch {
            val readingBooks = readingUseCase.getAllBooks()
            if (readingBooks.isEmpty()) {
                readingUseCase.addReadingBooks(listOf(bookId), 0)
            }
        }
    }

    private fun getReadingApp() {
        viewModelScope.launch {
            // readAppState being null or not decides whether updateReadAppBlock adds or updates.
            readAppState.value = readAppRepo.getReadApp(bookId)
        }
    }


    fun init(bookId: String) {
        // Restores the stored snapshot and its draft; runs concurrently with the coroutine below.
        viewModelScope.launch {
            val readingInfo = kvStore.getReadingInfo()
            this@AppReadingViewModel.readingInfo.value = readingInfo
            draftText.value = readingInfo?.readDraft ?: ""
        }
        viewModelScope.launch {
            // Waits for any running ticker to finish before the book is loaded and the timer may
            // restart.
            timerJob?.cancelAndJoin()
            val book = bookUseCase.getBook(bookId)
            // Falls back to searching all books by id when the direct lookup returns null.
            bookState.value = book ?: bookUseCase.getAllBooks()
                .find { it.id == bookId }
            logInfo("init: $bookId ${book?.name}")
            val appSettings = kvStore.getAppSettings()
            if (appSettings.autoStartReadTimer) {
                // Only starts a fresh session; a running or paused one is left alone.
                if (statusState.value == ReadingStatus.NONE) {
                    toggleReadingStatus()
                }
            }
            logInfo("init $bookId autoStartReadTimer: ${appSettings.autoStartReadTimer} readingStatus: ${statusState.value} ${bookState.value}")
        }
    }


    private fun refreshUITime() {
        // Does nothing while imageHolder is unset.
        viewModelScope.launch {
            imageHolder?.invoke(timeText.value)
        }
    }

    private fun startTimer() {
        // Cancelling and joining the old job first keeps a single loop ticking, since every loop
        // reads and writes the same flows.
        viewModelScope.launch {
            timerJob?.cancelAndJoin()
            timerJob = null
            timerJob = launch {
                delay(1_000)
                // Stops on its own once status is no longer a timing state, even if the job is not
                // cancelled.
                while (isActive && statusState.value.isTiming()) {
                    val newTimeMs = TimeUtils.currentTimeMillis()
                    val currentDuration = newTimeMs - segmentStart
                    val timerSeconds = currentDuration / 1000

                    // Wait only until the next whole second of the segment
                    val delayMs = 1_000L - (currentDuration % 1000f).toLong()
                    refreshUiTime(timerSeconds)
                    delay(delayMs)
                }
            }
        }
    }

    /**
     * Result of stopTimer and finishReading: times are millisecond clock values, duration is in
     * seconds.
     */
    @Serializable
    data class TimerInfo(
        val bookId: String,
        val startTime: Long,
        val endTime: Long,
        val duration: Long,
        val draft: String
    )


    private fun updateReadAppBlock(appInfo: ReadAppInfo) {
        viewModelScope.launch {
            val bookSource = bookId.toBookSource()
            var app = appInfo
            // For a matching source and launcher prefix, the last "_"-separated part of bookId is
            // appended; for bookId "a_b_123" the launcher gains "reading?bId=123".
            if (bookSource == BookSource.WE_CHAT && appInfo.launcher.startsWith("calvaza")) {
                app = app.copy(launcher = app.launcher + "reading?bId=" + bookId.split("_").last())
            }
            // With no linked app yet a new one is added; otherwise the held one keeps its identity
            // and gets the new name, package, launcher and update time.
            readAppState.value = if (readAppState.value == null) {
                readAppRepo.add(bookId, app)
            } else {
                val readingApp = readAppState.value!!.copy(
                    name = app.app, pkg = app.pkg, launcher = app.launcher,
                    updateTime = TimeUtils.currentTimeMillis()
                )
                readAppRepo.update(readingApp)
                readingApp
            }
            logInfo("updateReadApp " + readAppState.value)
        }
    }

    companion object {
        /**
         * Every message is passed to ContentChecks.checkContent with the class name in front.
         */
        private fun logInfo(msg: String) {
            ContentChecks.checkContent("AppReadingViewModel: $msg")
        }

    }
}
