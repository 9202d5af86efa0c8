package com.valdelor.book.pkg.ui.reading.appusage

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord
import com.valdelor.panda.shared.domain.read.ReadAppUsageSelection
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReadAppUsageSupplementViewModel :
    ViewModel(),
    KoinComponent {

    var refreshJob: Job? = null

    val usageRepository = inject<ReadAppUsageRepository>()
    val appInfoRepository = inject<ReadAppInfoRepository>()
    val readingRepository = inject<ReadRecordUseCase>()
    val statusRepository = inject<ReadStatusUseCase>()
    val bookRepository = inject<AppBookViewModel>()
    val stateFlow = MutableStateFlow(
        ReadAppUsageSupplementState(),
    )
    val uiState: StateFlow<ReadAppUsageSupplementState> = stateFlow.asStateFlow()

    fun refresh(context: Context) {
        // A refresh that is still running is not started again
        if (refreshJob?.isActive == true) return
        // The application context is used so the launched job does not keep the caller's context
        // alive.
        val applicationContext = context.applicationContext
        refreshJob = viewModelScope.launch {
            val hasPermission = usageRepository.value.hasPermission(applicationContext)
            if (!hasPermission) {
                stateFlow.value = stateFlow.value.copy(hasPermission = false, isLoading = false)
                return@launch
            }
            stateFlow.value = stateFlow.value.copy(hasPermission = true, isLoading = true)
            val readApps = appInfoRepository.value.getReadApps()
            val records = usageRepository.value.getUsageRecords(
                applicationContext,
                readApps,
                stateFlow.value.thresholdMinutes,
            )
            stateFlow.value = stateFlow.value.copy(
                isLoading = false,
                readApps = readApps,
                records = withSupplementedState(records),
            )
        }
    }

    fun selectedRecords(): List<ReadAppUsageRecord> {
        val selectedIds = stateFlow.value.selectedIds
        return stateFlow.value.records.filter { it.id in selectedIds }
    }

    suspend fun supplement(
        bookId: String,
        usages: List<ReadAppUsageSelection>,
    ) {
        // The early return also keeps minOf below from throwing on an empty list.
        if (usages.isEmpty()) return
        val book = bookRepository.value.getBook(bookId)
        // This must run before the records are added, because it only sets a status while the book
        // has no records.
        ensureReadingStatus(bookId, usages.minOf { it.startTime })
        // The start and end page are both the current progress, so the added records count time
        // without advancing pages.
        val pageValue = book?.currentProgress ?: 0
        usages.forEach { usage ->
            readingRepository.value.addRecord(
                null,
                bookId,
                usage.startTime,
                usage.endTime,
                usage.durationSeconds,
                0L,
                null,
                null,
                pageValue,
                pageValue,
                "",
            )
        }
        val state = stateFlow.value
        stateFlow.value = state.copy(
            records = withSupplementedState(state.records),
            selectedIds = emptySet(),
        )
    }

    // Marks the book as being read only when it has no reading history yet
    suspend fun ensureReadingStatus(bookId: String, startTime: Long) {
        val records = readingRepository.value.getReadRecordsByBook(bookId)
        val statuses = statusRepository.value.getReadStatusesByBookId(bookId)
        val firstStatus = statuses.singleOrNull()?.status
        if (
            statuses.size <= 1 &&
                records.isEmpty() &&
                (firstStatus == null || firstStatus == ReadStatus.Status.ADD || firstStatus == ReadStatus.Status.WANT)
        ) {
            statusRepository.value.addStatus(
                bookId,
                ReadStatus.Status.READING,
                startTime,
                1,
                "",
            )
        }
    }

    suspend fun withSupplementedState(records: List<ReadAppUsageRecord>): List<ReadAppUsageRecord> {
        if (records.isEmpty()) return records
        val candidates = readingRepository.value.getReadRecordsByTimeRange(
            startTime = records.minOf { it.startTime },
            endTime = records.maxOf { it.endTime },
        ).filter {
            // Read records with an endTime of 0 or less are never matched.
            it.endTime > 0L
        }
        return records.map { record ->
            val isInsideExistingRecord = candidates.any { readRecord ->
                readRecord.startTime < record.endTime &&
                    readRecord.endTime > record.startTime
            }
            record.copy(isSupplemented = isInsideExistingRecord)
        }.sortedWith(ReadTimeAscComparator)
    }
}
