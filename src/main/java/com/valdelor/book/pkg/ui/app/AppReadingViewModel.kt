/*
 * Runs a single reading-session timer for one bound book: `toggleTimer` moves the status between
 * NONE, STARTED and PAUSED. Elapsed seconds accumulate across pauses, and a coroutine loop
 * refreshes the timer text once per second. Progress is written to `LocalKVHelper` every five
 * counted seconds and whenever a segment starts. `stopTiming` or `endReadingSession` returns the
 * result and clears the saved snapshot. `bindBook` or `restoreSession` must run before timing,
 * because they set the `lateinit` `bookId` that every save reads. The reading app used for the
 * book and a pending share record are also tracked here.
 */
package com.valdelor.book.pkg.ui.app

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.valdelor.book.pkg.data.local.LocalKVHelper
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.book.ReadingBookUseCase
import com.valdelor.book.pkg.domain.read.ReadApp
import com.valdelor.book.pkg.domain.read.ReadAppInfo
import com.valdelor.book.pkg.domain.read.ReadAppUseCase
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.reading.ReadingStatus
import com.valdelor.book.pkg.domain.reading.isTiming
import com.valdelor.book.pkg.domain.settings.AppReadingInfo
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.float_.TimerFloat
import com.valdelor.book.pkg.ui.reading.ReadingTimerService
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.evdavex.mojito.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppReadingViewModel @Inject constructor(
    private val mBookUseCase: BookUseCase,
    private val mReadingBookUseCase: ReadingBookUseCase,
    private val mReadingAppUseCase: ReadAppUseCase,
    private val mBookViewModel: AppBookViewModel
) : BaseViewModel() {

    /**
     * Mirrors the persisted snapshot; null means no session is saved, which makes
     * `endReadingSession` return null.
     */
    private val _readingInfo = MutableStateFlow<AppReadingInfo?>(null)
    val readingInfo: StateFlow<AppReadingInfo?> get() = _readingInfo
    /**
     * Holds only seconds from finished running segments; the segment that began at
     * `timerStartTime` is added on top in `onTick`.
     */
    private var elapsedSeconds = AtomicLong(0)
    private val _status = MutableStateFlow(ReadingStatus.NONE)
    private var timerJob: Job? = null

    val status: StateFlow<ReadingStatus> get() = _status
    private val _timerText = MutableStateFlow("00:00:00")
    val timerText: StateFlow<String> get() = _timerText
    private val _book = MutableStateFlow<Book?>(null)
    val book: StateFlow<Book?> get() = _book
    private val _readApp = MutableStateFlow<ReadApp?>(null)
    val readApp = _readApp.asStateFlow()

    /**
     * Emits a new pair whenever either the book or the timer text changes.
     */
    val bookAndTimerFlow = book.combine(timerText) {
            book, timer -> Pair(book, timer)
    }

    /**
     * Read by every save, app lookup and reading-list check, so calling those before `bindBook` or
     * `restoreSession` throws.
     */
    lateinit var bookId: String
    /**
     * `startTime` is the session's wall-clock start in milliseconds; `timerStartTime` is the start
     * of the current running segment and is 0 whenever no segment runs.
     */
    private var startTime = 0L
    private var timerStartTime =  0L
    private var readRecord: ReadRecord? = null

    /**
     * Only the status and the two times come back from storage here; `restoreSession` sets the
     * elapsed seconds and book and restarts the loop.
     */
    init {
        val info = LocalKVHelper.getReadingInfo()
        _readingInfo.value = info
        info?.run {
            _status.value = if (hasBook()) ReadingStatus.STARTED else ReadingStatus.NONE
            startTime = info.startTime
            timerStartTime = info.timerStartTime
        }
    }

    private fun pauseTimer() {
        setStatus(ReadingStatus.PAUSED)
        val pauseTime = TimeHelper.now()
        // Folds the finished segment in as whole seconds: a segment from 10000 to 25700 ms adds
        // 15, and the 700 ms remainder is lost.
        elapsedSeconds.set(elapsedSeconds.get() + (pauseTime - timerStartTime) / 1000)
        stopTimerJob()
    }

    private fun onTick(seconds: Long) {
        // `seconds` counts only the current segment, so with 12 stored and 3 running the text
        // shows 15 and, being a multiple of 5, is saved.
        val totalTime = elapsedSeconds.get() + seconds
        _timerText.value = TimeHelper.formatDuration(totalTime)
        if (totalTime % 5 == 0L) {
            saveTimerProgress(seconds)
        }
        TimerFloat.updateTimer(_timerText.value)
    }

    private fun stopTimerJob() {
        // Zeroing marks that no segment runs, so `stopTiming` will not add a paused segment a
        // second time.
        timerStartTime = 0L
        timerJob?.cancel()
        timerJob = null
    }

    private fun resumeTimer() {
        startTimer(true)
    }

    fun saveReadingInfo() {
        val info = AppReadingInfo(
            this.bookId,
            book.value?.name,
            this.startTime,
            elapsedSeconds.get(),
            this.timerStartTime,
            0,
        )
        _readingInfo.value = info
        LocalKVHelper.updateReadingInfo(info)
    }

    /**
     * Unlike `saveReadingInfo`, stores the current segment's seconds beside the accumulated total.
     */
    private fun saveTimerProgress(lapseShift: Long) {
        val info = AppReadingInfo(
            this.bookId,
            book.value?.name,
            this.startTime,
            elapsedSeconds.get(),
            this.timerStartTime,
            lapseShift,
        )
        _readingInfo.value = info
        LocalKVHelper.updateReadingInfo(info)
    }

    private fun startTimer(resume: Boolean = false) {
        startTimerService()
        setStatus(ReadingStatus.STARTED)

        // A fresh start uses `startTime`, which `toggleTimer` has just set to now; a resume starts
        // the segment at the present moment.
        val initTick = if (resume) TimeHelper.now() else this.startTime
        this.timerStartTime = initTick
        saveReadingInfo()
        LogUtils.i("startTimer initTick: ${TimeHelper.formatClock(initTick)}")
        viewModelScope.launch {
            // The old loop is cancelled and joined before the new one is assigned, so two loops
            // never tick the same text.
            timerJob?.cancelAndJoin()
            timerJob = null
            timerJob = launch {
                delay(1000)
                while (isActive && isTiming()) {
                    val now = TimeHelper.now()
                    val runningTime = now - timerStartTime
                    // Example: 2340 ms of running gives 2 whole seconds and 340 ms left over, so
                    // the next delay is 660 ms and the next tick lands at 3000 ms.
                    val lapseShift = runningTime / 1000
                    val lapseShiftRemains = runningTime % 1000f  // 补充不足一秒的部分
                    onTick(lapseShift)
                    delay(1000 - lapseShiftRemains.toLong())
                }
            }
        }
    }

    /**
     * `duration` is in seconds, while both times are epoch milliseconds.
     */
    data class TimerInfo(
        val startTime: Long,
        val endTime: Long,
        val duration: Long
    )

    fun stopTiming(): TimerInfo? {
        if (status.value == ReadingStatus.NONE) {
            return null
        }
        val endTime = TimeHelper.now()
        /**
         * Only a running segment is folded in: with 60 stored and 30.5 s running, the text shows
         * 90 and the total becomes 90.
         */
        if (timerStartTime != 0L) {
            val lapseShiftRemains = (endTime - timerStartTime) / 1000
            onTick(lapseShiftRemains)
            val totalElapsedSeconds = elapsedSeconds.get() + lapseShiftRemains
            elapsedSeconds.set(totalElapsedSeconds)
        }

        setStatus(ReadingStatus.NONE)
        stopTimerJob()
        clearReadingInfo()
        /**
         * The duration is counted running time, which excludes pauses, unlike `endReadingSession`.
         */
        return TimerInfo(this.startTime, endTime, elapsedSeconds.get())
    }

    fun endReadingSession(): TimerInfo? {
        val current = readingInfo.value ?: return null

        val endTime = TimeHelper.now()
        // Wall-clock span including pauses: a start at 1000000 ms and an end at 1600000 ms give
        // 600 seconds.
        val duration = (endTime - current.startTime) / 1000
        setStatus(ReadingStatus.NONE)
        stopTimerJob()
        clearReadingInfo()
        return TimerInfo(current.startTime, endTime, duration)
    }

    fun toggleTimer(): Boolean {    // true 为重新开始计时，暂停或继续时为 false
        when (status.value) {
            // A new session resets the total and takes now as both the session start and the first
            // segment start.
            ReadingStatus.NONE -> {
                elapsedSeconds.set(0)
                this.startTime = TimeHelper.now()
                this.timerStartTime = 0L
                startTimer()
                return true
            }
            ReadingStatus.STARTED -> pauseTimer()
            ReadingStatus.PAUSED -> resumeTimer()
            else -> {}
        }
        return false
    }

    fun updateReadApp(info: ReadAppInfo?) {
        if (info == null) {
            return
        }
        viewModelScope.launch {
            // With an app already recorded, it is overwritten with the new package, label and
            // launcher, and its end time is stamped; otherwise a new record is added under
            // `bookId`.
            if (readApp.value != null) {
                var app = readApp.value!!
                val pkg = info.pkg
                val label = info.app
                val launcher = info.launcher
                app = app.copy(
                    pkg = pkg,
                    app = label,
                    launcher = launcher,
                    endTime = TimeHelper.now(),
                )
                mReadingAppUseCase.update(app)
                _readApp.value = app
            } else {
                val app = mReadingAppUseCase.add(bookId, info)
                _readApp.value = app
            }
            LogUtils.i("updateReadApp ${readApp.value}")
        }
    }

    private fun setStatus(status: ReadingStatus) {
        this._status.value = status
    }

    /**
     * The tick loop keeps running only while the status reports `isTiming`.
     */
    private fun isTiming() = _status.value.isTiming

    fun setReadRecord(record: ReadRecord?) {
        this.readRecord = record
    }
    fun showShareRecord(fragmentManager: FragmentManager) {
        readRecord?.run { ShareRecordFragment.show(fragmentManager, this) }
        // The record is shown at most once; it is cleared even when it was null.
        readRecord = null
    }

    private fun startTimerService() {
        // Without notification permission the timer still runs, just with no service.
        if (!NotificationUtils.areNotificationsEnabled()) {
            return
        }
        ReadingTimerService.startService()
    }

    private fun checkOrAddToReading() {
        viewModelScope.launch {
            val books = mReadingBookUseCase.getAllBooks()
            // The book is added to the reading list only when that list is empty; if any other
            // book is already there, nothing is added.
            if (books.isEmpty()) {
                mReadingBookUseCase.addReadingBooks(listOf(bookId), 0)
            }
        }
    }

    private fun clearReadingInfo() {
        _readingInfo.value = null
        LocalKVHelper.updateReadingInfo(null)
    }

    fun restoreSession(
        bookId: String, elapsedSeconds: Long, startTime: Long, timerStartTime: Long
    ) {
        this.bookId = bookId
        _book.value = mBookViewModel.findBookById(bookId)
        // Setting PAUSED first makes the final `toggleTimer` resume rather than start over, so the
        // restored total is kept. Time between the save and now is not counted, and
        // `startTimer(true)` replaces this `timerStartTime` with now.
        _status.value = ReadingStatus.PAUSED
        this.startTime = startTime
        this.timerStartTime = startTime
        this.elapsedSeconds.set(elapsedSeconds)
        // Shows the restored total at once, before the first loop tick.
        onTick(0L)
        loadReadingApp()
        toggleTimer()
    }

    fun resetSession() {
        clearReadingInfo()
        stopTimerJob()
        // The text is blanked rather than reset to zeros until `bindBook` sets it again.
        _timerText.value = ""
        ReadingTimerService.stopService()
    }

    private fun loadReadingApp() {
        viewModelScope.launch {
            val app = mReadingAppUseCase.getReadApp(bookId)
            _readApp.value = app
        }
    }

    fun bindBook(bookId: String?) {
        if (bookId == null) {
            return
        }
        this.bookId = bookId
        // Returns every timer field to a fresh NONE state but leaves any persisted snapshot in
        // place.
        this._timerText.value = "00:00:00"
        this.timerStartTime = 0L
        this.startTime = 0L
        this.elapsedSeconds.set(0)
        setStatus(ReadingStatus.NONE)

        viewModelScope.launch {
            // Any loop left over from the previous book is cancelled before the new book is
            // loaded.
            timerJob?.cancelAndJoin()
            this@AppReadingViewModel._book.value = mBookUseCase.getBook(bookId)
            LogUtils.i("init $bookId ${book.value}")
        }
        // This and `loadReadingApp` launch separately, so neither waits for the book to load.
        checkOrAddToReading()
        loadReadingApp()
    }
}
