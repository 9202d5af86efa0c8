package com.valdelor.panda.shared.viewmodel.sync

import com.valdelor.panda.shared.sync.SyncType
import kotlinx.coroutines.flow.update

private suspend fun SyncViewModel.startSyncBody(
    background: Boolean,
    syncType: SyncType,
    onError: (Throwable) -> Unit,
) {
    val errorMessage = "同步失败，请查看日志"
    // Background runs skip the overlay and toasts; errors still reach onError.
    if (!background) showLoading()
    syncState.update { it.copy(isBusy = true, activeSyncType = syncType) }
    var success = false
    try {
        success = kmpSync.performSyncWithDiagnostics(syncType, configState.value, this::persistADriveTokens)

        if (success) {
            stampConfigForType(syncType)
            appContext.refresh()
            appSettings.reload()
        } else {
            // A false result is reported as an exception carrying the same message as the toast.
            onError(IllegalStateException(errorMessage))
        }
    } catch (e: Exception) {
        onError(e)
    }
    // The busy flag and active type are cleared whatever the outcome.
    syncState.update { it.copy(isBusy = false, activeSyncType = null) }
    if (!background) {
        hideLoading()
        showToast(if (success) "同步完成" else errorMessage)
    }
}
