package com.valdelor.panda.shared.viewmodel.single

import androidx.lifecycle.viewModelScope
import bookutil.parseBookSource
import com.elnerel.backend.UiHelpers
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.reading.ReadingStatus
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

class AppReadingViewModel : BaseViewModel() {
    private fun checkOrAddToReading() {
        viewModelScope.launch {
            val readingBooks = readingUseCase.getAllBooks()
            // Adds this book only when the reading list is empty.
            if (readingBooks.isEmpty()) {
                readingUseCase.addReadingBooks(listOf(bookId), 0)
            }
        }
    }

    private fun getReadingApp() {
        viewModelScope.launch {
            readAppState.value = readAppRepo.getReadApp(bookId)
        }
    }


    fun init(bookId: String) {
        viewModelScope.launch {
            val readingInfo = kvStore.readingInfo()
            this@AppReadingViewModel.readingInfo.value = readingInfo
            draftText.value = readingInfo?.readDraft ?: ""
        }
        viewModelScope.launch {
            val book = bookUseCase.getBook(bookId)
            bookState.value = book ?: bookUseCase.getAllBooks()
                .find { it.id == bookId }
            logInfo("init: $bookId ${book?.name}")
            timerJob?.cancelAndJoin()
            val appSettings = kvStore.appSettings()
            if (appSettings.autoStartReadTimer) {
                // Auto-start toggles only from NONE, so re-init never flips an ongoing session.
                if (statusState.value == ReadingStatus.NONE) {
                    toggleReadingStatus()
                }
            }
            logInfo("init $bookId autoStartReadTimer: ${appSettings.autoStartReadTimer} readingStatus: ${statusState.value} ${bookState.value}")
        }
    }


    private fun refreshUITime() {
        viewModelScope.launch {
            imageHolder?.invoke(timeText.value)
        }
    }

    private fun startTimer() {
        viewModelScope.launch {
            // Waiting for the old job to finish keeps at most one ticking loop alive.
            timerJob?.cancelAndJoin()
            timerJob = null
            timerJob = launch {
                delay(1_000)
                // The loop stops once the status is no longer started, or when this job is
                // cancelled.
                while (isActive && UiHelpers.isStarted(statusState.value)) {
                    val newTimeMs = TimeUtils.currentTimeMillis()
                    val currentDuration = newTimeMs - segmentStart
                    // With 2,300 ms elapsed, timerSeconds is 2 and the loop sleeps 700 ms, so each
                    // tick lands on a whole second of the segment.
                    val timerSeconds = currentDuration / 1000

                    // Wait only until the next whole second of the segment
                    val delayMs = 1_000L - (currentDuration % 1000f).toLong()
                    refreshUiTime(timerSeconds)
                    delay(delayMs)
                }
            }
        }
    }

    @Serializable
    data class TimerInfo(
        val bookId: String,
        val startTime: Long,
        val endTime: Long,
        val duration: Long,
        val draft: String
    )


    private fun updateReadApp(appInfo: ReadAppInfo) {
        viewModelScope.launch {
            val bookSource = parseBookSource(bookId)
            var app = appInfo
            if (bookSource == BookSource.WE_CHAT && appInfo.launcher.startsWith("calvaza")) {
                // For bookId "a_123" this appends "reading?bId=123", using only the part after the
                // last underscore.
                app = app.copy(launcher = app.launcher + "reading?bId=" + bookId.split("_").last())
            }
            // With no stored record, a new one is added; otherwise the existing record keeps its
            // identity and gets new app fields and updateTime.
            readAppState.value = if (readAppState.value == null) {
                readAppRepo.add(bookId, app)
            } else {
                val readingApp = readAppState.value!!.copy(
                    app = app.app, pkg = app.pkg, launcher = app.launcher,
                    updateTime = TimeUtils.currentTimeMillis()
                )
                readAppRepo.update(readingApp)
                readingApp
            }
            logInfo("updateReadApp " + readAppState.value)
        }
    }
}
