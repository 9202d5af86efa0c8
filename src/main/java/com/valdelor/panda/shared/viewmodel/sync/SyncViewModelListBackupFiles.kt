package com.valdelor.panda.shared.viewmodel.sync

import com.valdelor.panda.shared.sync.SyncType
import helper.FileInfoHelper
import kotlinx.coroutines.flow.update

private suspend fun SyncViewModel.listBackupFilesBody(syncType: SyncType) {
    // The loading flag is set before the call and cleared on both the success and failure paths.
    filesState.update { it.copy(isLoading = true) }

    try {
        val files = kmpSync.listBackupFiles(syncType, configState.value, this::persistADriveTokens)

        // Descending order by the file's display key
        val sortedFiles = files.sortedWith { left, right ->
            compareValues(FileInfoHelper.displayName(right), FileInfoHelper.displayName(left))
        }

        filesState.update { it.copy(files = sortedFiles, isLoading = false) }
    } catch (e: Exception) {
        // On failure only the flag resets; the previously listed files stay in state.
        filesState.update { it.copy(isLoading = false) }
        showToast("获取备份列表失败，请查看日志")
    }
}
