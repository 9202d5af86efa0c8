package com.valdelor.panda.shared.viewmodel.sync

import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.sync.SyncType
import helper.FileInfoHelper

private suspend fun SyncViewModel.restoreFromFileBody(file: SyncFileInfo, syncType: SyncType) {
    showLoadingWithText("正在从 ${FileInfoHelper.displayName(file)} 恢复...")
    var success = false
    try {
        success = kmpSync.restoreFromBackupFile(syncType, configState.value, file, this::persistADriveTokens)

        // Refresh and reload only after a successful restore, so the restored data is picked up.
        if (success) {
            appContext.refresh()
            appSettings.reload()
        }
    } catch (e: Exception) {
        showToast("从 ${FileInfoHelper.displayName(file)} 恢复失败，请查看日志")
    }
    // Runs on both paths; a false result without an exception shows no toast.
    hideLoading()
    if (success) showToast("从 ${FileInfoHelper.displayName(file)} 恢复完成")
}
