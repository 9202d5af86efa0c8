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

class ReadAppUsageSupplementViewModel(
    private val usageRepository: Lazy<ReadAppInfoUseCase>,
    private val appInfoRepository: Lazy<KeyValueStore>,
    private val readingRepository: Lazy<ResumeObserver>,
    private val statusRepository: Lazy<ActivityOrFragmentProvider>,
    private val bookRepository: Lazy<BookInfoContent>
) : ViewModel() {

    private val _state = MutableStateFlow(ReadAppUsageSupplementState())
    val stateFlow = _state

    fun addReadApp(name: String, pkg: String, appContext: Context) {
        viewModelScope.launch {
            val current = _state.value
            // Apps that are already tracked are not added twice
            if (current.readApps?.any { it.pkg == pkg } == true) return@launch

            val added = usageRepository.value.add(
                name = name,
                pkg = pkg,
                categories = ""
            )
            // Reuses the permission result stored by the last refresh and does not check it again.
            // Without the permission the app is still added, but no records are read for it.
            val refreshResult = if (_state.value.hasPermission) {
                withContext(Dispatchers.IO) {
                    withSupplementedState(
                        ReadAppUsageReader(appContext, 0).queryReadSessions(
                            readApps = listOf(added),
                            activityThreshold = _state.value.thresholdMinutes * 60L
                        )
                    )
                }
            } else {
                emptyList()
            }
            // Read the state again after the suspending calls, because other launched updates may
            // have changed it meanwhile.
            val latest = _state.value
            // New records are placed in front of the existing ones, so the combined list is sorted
            // again.
            val updatedRecords = (refreshResult + latest.records.orEmpty()).sortedWith(ReadTimeAscComparator())
            _state.value = latest.copy(readApps = latest.readApps.orEmpty() + added, records = updatedRecords)
        }
    }

    fun deleteReadApp(app: ReadAppInfo) {
        viewModelScope.launch {
            usageRepository.value.markDeleted(ids = listOf(app.id))
            // Collect the ids of this package's records before removing them, so that they are
            // also dropped from the selection.
            val deletedIds = _state.value.records.orEmpty().filter { it.pkg == app.pkg }.map { it.id }.toSet()
            val latest = _state.value
            _state.value = latest.copy(
                readApps = latest.readApps.orEmpty().filterNot { it.id == app.id },
                records = latest.records.orEmpty().filterNot { it.pkg == app.pkg },
                selectedIds = latest.selectedIds.orEmpty() - deletedIds
            )
        }
    }

    fun refresh(appContext: Context) {
        viewModelScope.launch {
            // A missing or non-numeric value falls back to 5 minutes, and other values are clamped
            // to 1..240. For example, "0" becomes 1 and "500" becomes 240.
            val thresholdMinutes = appInfoRepository.value.getString("read_app_usage_min_minutes")
                ?.toIntOrNull()
                ?.coerceIn(1, 240) ?: DEFAULT_ACTIVITY_THRESHOLD_MINUTES
            // Clear the selection because the record list is about to be replaced.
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
            // With no tracked apps, the usage query is skipped entirely.
            val content = if (permission && apps.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    withSupplementedState(
                        ReadAppUsageReader(appContext, 0).queryReadSessions(
                            readApps = apps,
                            activityThreshold = thresholdMinutes * 60L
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
}

private const val DEFAULT_ACTIVITY_THRESHOLD_MINUTES = 5
