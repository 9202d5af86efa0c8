/*
 * Tracks the apps a user reads in and pulls their usage sessions from the device usage stats, so
 * that chosen sessions can be saved as reading records for a book. refresh loads the stored minute
 * threshold, checks the usage-stats permission and the tracked apps, then queries sessions on the
 * IO dispatcher. Each session is marked supplemented when it overlaps an existing reading record,
 * and the result is published in one state flow. addReadApp and deleteReadApp edit that state in
 * place. addReadApp relies on the hasPermission and thresholdMinutes values that refresh stores,
 * and supplement writes records and then marks the sessions again.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppInfoUseCase
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord
import storage.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.read.ReadAppUsageSelection
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReadAppUsageSupplementViewModel :
    ViewModel(),
    KoinComponent {

    /**
     * Holds the running refresh coroutine so that refresh can skip calls that overlap it.
     */
    var refreshJob: Job? = null

    /**
     * Koin's inject returns a Lazy, so each dependency is resolved on its first .value access.
     */
    val usageRepository = inject<ReadAppInfoUseCase>()
    val appInfoRepository = inject<KeyValueStore>()
    val readingRepository = inject<ReadRecordUseCase>()
    val statusRepository = inject<ReadStatusUseCase>()
    val bookRepository = inject<AppBookViewModel>()

    private val _state = MutableStateFlow(ReadAppUsageSupplementState())
    /**
     * Same MutableStateFlow as _state, so writes through either name reach collectors of uiState.
     */
    val stateFlow = _state
    val uiState: StateFlow<ReadAppUsageSupplementState> = stateFlow.asStateFlow()

    fun addReadApp(name: String, pkg: String, appContext: Context) {
        viewModelScope.launch {
            val current = _state.value
            // Apps that are already tracked are not added twice
            if (current.readApps?.any { it.pkg == pkg } == true) return@launch

            val added = usageRepository.value.add(name, pkg, "")
            // Only the new app's sessions are queried; the threshold becomes seconds, so 5 minutes
            // gives 300.
            val refreshResult = if (_state.value.hasPermission) {
                withContext(Dispatchers.IO) {
                    withSupplementedState(
                        AppUsageTracker(appContext).queryReadSessions(
                            readApps = listOf(added),
                            minimumDurationSeconds = _state.value.thresholdMinutes * 60L
                        )
                    )
                }
            } else {
                emptyList()
            }
            // State is read again after the suspension, because other calls may have changed it
            // meanwhile.
            val latest = _state.value
            val updatedRecords = (refreshResult + latest.records.orEmpty()).sortedWith(ReadTimeAscComparator())
            _state.value = latest.copy(readApps = latest.readApps.orEmpty() + added, records = updatedRecords)
        }
    }

    fun deleteReadApp(app: ReadAppInfo) {
        viewModelScope.launch {
            usageRepository.value.markDeleted(listOf(app.id))
            // Ids of this app's records are gathered before removal, so that selectedIds drops
            // them as well.
            val deletedIds = _state.value.records.orEmpty().filter { it.pkg == app.pkg }.map { it.id }.toSet()
            val latest = _state.value
            _state.value = latest.copy(
                readApps = latest.readApps.orEmpty().filterNot { it.id == app.id },
                records = latest.records.orEmpty().filterNot { it.pkg == app.pkg },
                selectedIds = latest.selectedIds.orEmpty() - deletedIds
            )
        }
    }

    fun refresh(context: Context) {
        // A refresh that is still running is not started again
        if (refreshJob?.isActive == true) return
        // The coroutine keeps only the application context for the system service and the tracker.
        val appContext = context.applicationContext
        refreshJob = viewModelScope.launch {
            // A missing or non-numeric value falls back to the default; numbers are clamped, so
            // "0" gives 1 and "500" gives 240.
            val thresholdMinutes = appInfoRepository.value.getString("read_app_usage_min_minutes")
                ?.toIntOrNull()
                ?.coerceIn(1, 240) ?: DEFAULT_ACTIVITY_THRESHOLD_MINUTES
            // Selection is cleared because the record list is about to be replaced.
            _state.value = _state.value.copy(
                isLoading = true,
                thresholdMinutes = thresholdMinutes,
                selectedIds = emptySet()
            )
            // Usage records can only be read with the usage-stats permission
            val permission = (appContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
                .checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), appContext.packageName) ==
                AppOpsManager.MODE_ALLOWED
            val apps = usageRepository.value.getReadAppInfo()
            // Without the permission or without tracked apps, records become an empty list.
            val content = if (permission && apps.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    withSupplementedState(
                        AppUsageTracker(appContext).queryReadSessions(
                            readApps = apps,
                            minimumDurationSeconds = thresholdMinutes * 60L
                        )
                    )
                }
            } else {
                emptyList()
            }
            _state.value = _state.value.copy(
                hasPermission = permission,
                isLoading = false,
                readApps = apps,
                records = content
            )
        }
    }

    /**
     * Keeps the records whose id is selected, in record order.
     */
    fun selectedRecords(): List<ReadAppUsageRecord> {
        val selectedIds = stateFlow.value.selectedIds
        return stateFlow.value.records.filter { it.id in selectedIds }
    }

    suspend fun supplement(
        bookId: String,
        usages: List<ReadAppUsageSelection>,
    ) {
        // An empty selection writes nothing and leaves the state unchanged.
        if (usages.isEmpty()) return
        val book = bookRepository.value.getBook(bookId)
        // Runs before any record is added so that its no-history check sees only earlier data; the
        // earliest session start becomes the status time.
        ensureReadingStatus(bookId, usages.minOf { it.startTime })
        // A missing book or progress gives 0; start and end page are equal, so each record adds
        // time but no progress.
        val pageValue = book?.currentProgress ?: 0
        usages.forEach { usage ->
            readingRepository.value.addRecord(
                bookId,
                book?.progressType,
                usage.durationSeconds,
                0L,
                usage.startTime,
                usage.endTime,
                pageValue,
                pageValue,
                "",
                null,
                null,
            )
        }
        // Sessions are marked again so that those now covered by the new records show as
        // supplemented, and the selection is cleared.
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
        // singleOrNull yields null when there are no statuses or more than one.
        val firstStatus = statuses.singleOrNull()?.status
        if (
            statuses.size <= 1 &&
                records.isEmpty() &&
                (firstStatus == null || firstStatus == ReadStatus.Status.ADD || firstStatus == ReadStatus.Status.WANT)
        ) {
            // A READING status is added at the earliest session start.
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
        // Fetches reading records between the earliest session start and the latest session end;
        // those with an endTime of 0 or less are dropped.
        val candidates = readingRepository.value.getReadRecordsByTimeRange(
            startTime = records.minOf { it.startTime },
            endTime = records.maxOf { it.endTime },
        ).filter {
            it.endTime > 0L
        }
        // Overlap is strict, so an existing record from 10:00 to 10:30 does not mark a session
        // from 10:30 to 10:45, because 10:30 > 10:30 is false.
        return records.map { record ->
            val isInsideExistingRecord = candidates.any { readRecord ->
                readRecord.startTime < record.endTime &&
                    readRecord.endTime > record.startTime
            }
            record.copy(isSupplemented = isInsideExistingRecord)
        }.sortedWith(ReadTimeAscComparator())
    }
}

/**
 * Minimum session length in minutes when no valid threshold is stored.
 */
private const val DEFAULT_ACTIVITY_THRESHOLD_MINUTES = 5
