package com.valdelor.book.pkg.ui.sync

import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncType
import synctype.SyncTypeItem

/**
 * Immutable snapshot of the sync dashboard. Build changes with copy. selectedType and selectedMeta
 * may be null; configState is the sync config the separate configuration entry hands on.
 */
data class SyncDashboardUiState(
    val selectedType: SyncType?,
    val selectedMeta: SyncTypeItem?,
    val title: String,
    val description: String,
    val statusText: String,
    val lastSyncTime: String,
    val filterSelf: Boolean,
    val isAuthorized: Boolean,
    val enableAutoSync: Boolean,
    val isSyncingCurrent: Boolean,
    val latestLog: String,
    val configState: SyncConfig? = null
)
