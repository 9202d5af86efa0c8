/*
 * UI state for the restore screen: loading flag plus the listed backup files.
 */
package com.valdelor.panda.shared.viewmodel.sync

import com.valdelor.panda.shared.sync.SyncFileInfo

data class SyncRestoreUiState(
    val isLoading: Boolean = false,
    val files: List<SyncFileInfo> = emptyList(),
)
