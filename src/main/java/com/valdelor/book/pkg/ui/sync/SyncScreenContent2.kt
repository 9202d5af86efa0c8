package com.valdelor.book.pkg.ui.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.book.pkg.compose.view.SettingItem
import com.valdelor.book.pkg.compose.view.SubtitledSwitchSettingItem
import com.valdelor.book.pkg.compose.view.SwitchSettingItem
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.book.pkg.ui.settings.pages.ToggleStateAction
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.sync.SyncConfig
import synctype.SyncTypeItem

/** Scaffold content of the sync page. */
internal fun SyncScreenContent2(
    state: SyncDashboardUiState,
    isSyncing: Boolean,
    onSync: () -> Unit,
    menuExpanded: MutableState<Boolean>,
    onConfigure: (SyncConfig?) -> Unit,
    menuColor: Color,
    syncTypes: ArrayList<SyncTypeItem>,
    onSyncTypeSelected: (SyncType) -> Unit,
    onSettingChange: (Any?) -> Unit,
    onSettingUpdate: (Any?, Any?) -> Unit,
    onBackup: () -> Unit,
    onRestore: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // Remembered without keys, so the action keeps the menuExpanded from the first
        // composition. A different MutableState passed later is ignored.
        SyncStatusHeader(state, isSyncing, remember { ToggleStateAction(menuExpanded, 18) }, onSync)

        // This section receives the same menuExpanded as the header, so both toggles act on one
        // state.
        AppSection(
            content = SyncMethodSection(
                state = state,
                onConfigure = onConfigure,
                menuColor = menuColor,
                menuExpanded = menuExpanded,
                syncTypes = syncTypes,
                onSyncTypeSelected = onSyncTypeSelected,
            ),
        )

        // The general settings differ once a sync type is selected and configured
        if (state.isAuthorized && state.selectedType != null) {
            // This branch applies only when authorized and a type is selected. Only this content
            // also receives onSettingUpdate.
            AppSection(
                title = "通用设置",
                content = authorizedSettingsSection(state, onSettingChange, onSettingUpdate, onBackup, onRestore),
            )
        } else {
            // Used when not authorized or when no type is selected. onSettingUpdate is not passed
            // here.
            AppSection(
                title = "通用设置",
                content = MemoryScreenContent(state, onSettingChange, onBackup, onRestore, 16) as @Composable ColumnScope.() -> Unit,
            )
        }
    }
}

/**
 * The general settings of an authorized, selected scheme: auto sync, the scheme's filter-own-device
 * switch, restore from a backup of the scheme (every scheme: the page's restore lists the selected
 * scheme's backups, asking the storage permission for local sync alone) and the sync log, taking the
 * callbacks in the order the page hands them on.
 */
private fun authorizedSettingsSection(
    state: SyncDashboardUiState,
    onAutoSyncChange: (Any?) -> Unit,
    onFilterSelfChange: (Any?, Any?) -> Unit,
    onRestoreFromBackup: () -> Unit,
    onSyncLog: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    SubtitledSwitchSettingItem("启动同步", state.enableAutoSync, { onAutoSyncChange(it) }, "应用启动或进入后台时自动同步")
    SwitchSettingItem("过滤我的设备", state.filterSelf) { onFilterSelfChange(state.selectedType, it) }
    SettingItem(title = "从指定备份恢复", onClick = onRestoreFromBackup)
    SettingItem(title = "同步日志", onClick = onSyncLog)
}

/**
 * The scaffold content under the names that SyncScreen's page passes: the settings rows' callbacks
 * in the order the content hands them on (auto sync, filter own device, restore from a backup, the
 * sync log), the scheme's configuration entry opening the selected scheme's page.
 */
@Composable
internal fun SyncScreenContent2(
    contentPadding: PaddingValues,
    state: SyncDashboardUiState,
    syncing: Boolean,
    onPrimaryActionClick: () -> Unit,
    showSchemePicker: MutableState<Boolean>,
    onSchemeClick: (SyncType) -> Unit,
    secondaryTextColor: Color,
    items: ArrayList<SyncTypeItem>,
    onSchemeSelected: (SyncType) -> Unit,
    onAutoSyncChange: (Boolean) -> Unit,
    onFilterSelfChange: (SyncType, Boolean) -> Unit,
    onRestoreFromBackupClick: () -> Unit,
    onSyncLogClick: () -> Unit,
) = SyncScreenContent2(
    state, syncing, onPrimaryActionClick, showSchemePicker,
    { state.selectedType?.let(onSchemeClick) },
    secondaryTextColor, items, onSchemeSelected,
    { enabled -> onAutoSyncChange(enabled as Boolean) },
    { type, enabled -> onFilterSelfChange(type as SyncType, enabled as Boolean) },
    onRestoreFromBackupClick, onSyncLogClick,
)(contentPadding)

/**
 * The dashboard's header, laid out as [CurrentSyncCard]: the selected scheme (a tap opens the scheme
 * picker), its status and last sync time, the running sync's log and the sync button, disabled while a
 * sync runs.
 */
@Composable
internal fun SyncStatusHeader(
    state: SyncDashboardUiState,
    isSyncing: Boolean,
    onPickScheme: () -> Any?,
    onSync: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        TitleWithSubtitle(title = state.title, subtitle = state.description, modifier = Modifier.clickable { onPickScheme() })
        TitleWithSubtitle(title = state.statusText, subtitle = state.lastSyncTime)
        if (state.latestLog.isNotEmpty()) {
            Text(text = state.latestLog)
        }
        Button(onClick = onSync, enabled = !isSyncing) {
            Text(text = state.title)
        }
    }
}
