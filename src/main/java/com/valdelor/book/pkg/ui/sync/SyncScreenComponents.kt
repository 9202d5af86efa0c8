/*
 * Builds the sync settings screen, where the user picks a sync scheme and then syncs, restores or
 * opens logs for it. SyncScreen collects the config, sync-progress and backup-file flows from
 * SyncViewModel and turns the selected type into one SyncDashboardUiState. It then passes that
 * state and a set of callbacks to SyncScreenContent, which hosts a Scaffold and hands the body to
 * SyncScreenContent2. Restore is a two-step flow: the restore callback lists backup files and
 * opens the dialog, and choosing a file closes the dialog and starts the restore. Sync and restore
 * actions for the local type first go through requestStoragePermissionIfNeeded.
 */
package com.valdelor.book.pkg.ui.sync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appnav.LocalNavigator
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.reading.SettingsEntryComposable
import com.valdelor.book.pkg.compose.view.AppSection as SectionCard
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import org.koin.compose.koinInject
import synctype.SyncTypeItem

// ---------- 同步方案 UI ----------

@Composable
fun SyncScreen(
    onBackClick: () -> Unit,
    syncViewModel: SyncViewModel = koinInject(),
    baseViewModel: AppConfigViewModel = koinInject()
) {
    // The navigator opens the per-type config screen whenever the selected type is not authorized,
    // and it also opens the sync log.
    val navigator = LocalNavigator.current
    // Each collectAsState recomposes this screen when its flow emits: per-type config here, sync
    // progress next, and the backup file list last.
    val configState = syncViewModel.configState.collectAsState()
    val fileState = syncViewModel.syncStateFlow.collectAsState()
    val backupState = syncViewModel.filesFlow.collectAsState()
    // This flag controls the restore dialog and is reset whenever the composable leaves the
    // composition.
    val showBackupDialog = remember { mutableStateOf(false) }

    // The sync schemes offered on this screen
    val syncScheme = listOf(
        SyncTypeItem(SyncType.A_DRIVE, "阿里云盘", "跨设备云端同步", true),
        SyncTypeItem(SyncType.LOCAL, "本地备份", "备份到本地存储", false),
        SyncTypeItem(SyncType.WEB_DAV, "WebDAV", "自建服务器同步", true),
        SyncTypeItem(SyncType.BAIDU_PAN, "百度网盘", "跨设备云端同步", true),
        SyncTypeItem(SyncType.I_CLOUD, "iCloud Drive", "使用系统 iCloud Drive 同步", false),
        SyncTypeItem(SyncType.QUARK, "夸克网盘", "跨设备云端同步", true),
    ).toCollection(ArrayList())

    val currentScheme = configState.value.selectedSyncType
    // The State object returned by collectAsState is the same instance on every recomposition, so
    // this lambda is kept, but it reads configState.value at call time and always sees the latest
    // config.
    val isAuthorized = remember(configState) {
        { type: SyncType -> configState.value.isAuthorized(type) }
    }
    val lastSyncMillis = remember(configState) {
        { type: SyncType -> configState.value.lastSyncTime(type) }
    }
    val isFilterSelf = remember(configState) {
        { type: SyncType -> configState.value.filterMyDevice(type) }
    }
    val enableAutoSync = configState.value.enableAutoSync
    val state = fileState.value
    val isSyncing = state.isSyncing
    val syncingType = state.syncingType
    val log = state.latestLog

    // With no type selected, no item is found and the "请选择同步方式" title and "未选择" status show.
    val currentMeta = syncScheme.find { it.type == currentScheme }
    val authorized = if (currentScheme != null) isAuthorized(currentScheme) else false
    // This is true only when the running sync belongs to the selected type. A sync running for
    // another type leaves it false, so that sync's log is not shown here.
    val syncingCurrent = isSyncing && currentScheme != null && syncingType == currentScheme
    val statusText = if (currentMeta == null) "未选择" else if (authorized) "已配置" else "未配置"
    var lastSyncTime = "尚未同步"
    if (currentScheme != null) {
        val millis = lastSyncMillis(currentScheme)
        // A zero timestamp means no sync has been recorded, and the "尚未同步" text stays. Any
        // non-zero value is formatted with the pattern below.
        if (millis != 0L) {
            lastSyncTime = TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm:ss")
        }
    }
    val filterSelf = if (currentScheme != null) isFilterSelf(currentScheme) else false
    // latestLog is forced to an empty string unless the selected type is syncing, which is what
    // hides the log line in CurrentSyncCard.
    val dashboardUiState = SyncDashboardUiState(
        selectedType = currentScheme,
        selectedMeta = currentMeta,
        title = currentMeta?.title ?: "请选择同步方式",
        description = currentMeta?.description ?: "选择一种同步方式后，可在这里完成同步、恢复和查看日志",
        statusText = statusText,
        lastSyncTime = lastSyncTime,
        filterSelf = filterSelf,
        isAuthorized = authorized,
        enableAutoSync = enableAutoSync,
        isSyncingCurrent = syncingCurrent,
        latestLog = if (!syncingCurrent) "" else log,
        configState = configState.value,
    )

    // The dialog receives the visibility flag and the current file list. Dismissing it only hides
    // it, and picking a file hides it before restoring.
    showRestoreFilesDialog(
        showBackupDialog.value,
        backupState.value.files,
        remember { { showBackupDialog.value = false } },
        remember(dashboardUiState, syncViewModel) {
            { backup ->
                showBackupDialog.value = false
                // The selected type is captured when this lambda is remembered, and the lambda is
                // rebuilt whenever dashboardUiState changes. If no type is selected, picking a
                // file only closes the dialog.
                dashboardUiState.selectedType?.let { syncViewModel.restoreFromFile(backup, it) }
            }
        },
    )

    // The filterSelf argument receives syncStateFlow's isSyncing flag, which is true for a sync of
    // any type, and SyncScreenContent forwards it as syncing.
    SyncScreenContent(
        onBackClick = onBackClick,
        items = syncScheme,
        uiState = dashboardUiState,
        filterSelf = fileState.value.isSyncing,
        onSchemeClick = remember(navigator) {
            { type: SyncType -> navigator.openSyncConfig(type) }
        },
        onSchemeSelected = remember(syncViewModel) {
            { type: SyncType -> syncViewModel.setSelectedSyncType(type) }
        },
        onPrimaryActionClick = remember(dashboardUiState, navigator, baseViewModel, syncViewModel) {
            {
                // With no type selected, the primary action does nothing.
                val type = dashboardUiState.selectedType
                if (type != null) {
                    if (dashboardUiState.isAuthorized) {
                        // An authorized type syncs after the permission check, passing false as
                        // the second argument. An unauthorized type is sent to its config screen
                        // instead.
                        requestStoragePermissionIfNeeded(type) { syncViewModel.startSync(type, false) }
                    } else {
                        navigator.openSyncConfig(type)
                    }
                }
            }
        },
        onFilterSelfChange = remember(syncViewModel) {
            { type: SyncType, enabled: Boolean -> syncViewModel.setMyDeviceFilter(type, enabled) }
        },
        onAutoSyncChange = remember(syncViewModel) {
            { enabled: Boolean -> syncViewModel.setEnableAutoSync(enabled) }
        },
        onRestoreFromBackupClick = remember(dashboardUiState, navigator, syncViewModel) {
            {
                val type = dashboardUiState.selectedType
                if (type != null) {
                    if (dashboardUiState.isAuthorized) {
                        // The listing request is made, and then the dialog opens at once with
                        // whatever files filesFlow currently holds.
                        requestStoragePermissionIfNeeded(type) {
                            syncViewModel.listBackupFiles(type)
                            showBackupDialog.value = true
                        }
                    } else {
                        navigator.openSyncConfig(type)
                    }
                }
            }
        },
        onSyncLogClick = remember(navigator) {
            { navigator.openSyncLog() }
        },
    )
}

@Composable
fun SyncScreenContent(
    onBackClick: () -> Unit,
    items: ArrayList<SyncTypeItem>,
    uiState: SyncDashboardUiState,
    filterSelf: Boolean,
    onSchemeClick: (SyncType) -> Unit,
    onSchemeSelected: (SyncType) -> Unit,
    onPrimaryActionClick: () -> Unit,
    onFilterSelfChange: (SyncType, Boolean) -> Unit,
    onAutoSyncChange: (Boolean) -> Unit,
    onRestoreFromBackupClick: () -> Unit,
    onSyncLogClick: () -> Unit,
) {
    // This remembered flag starts false and is passed to SyncScreenContent2 as showSchemePicker.
    val schemesByRecentDate = remember { mutableStateOf(false) }
    // The 55% alpha matches the muted title color used in TitleWithSubtitle.
    val secondaryTextColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
    Scaffold(
        topBar = {
            SettingsEntryComposable(27, onBackClick).invoke(currentComposer, 0)
        }
    ){  innerPadding->
        SyncScreenContent2(
            contentPadding = innerPadding,
            state = uiState,
            syncing = filterSelf,
            onPrimaryActionClick = onPrimaryActionClick,
            showSchemePicker = schemesByRecentDate,
            onSchemeClick = onSchemeClick,
            secondaryTextColor = secondaryTextColor,
            items = items,
            onSchemeSelected = onSchemeSelected,
            onAutoSyncChange = onAutoSyncChange,
            onFilterSelfChange = onFilterSelfChange,
            onRestoreFromBackupClick = onRestoreFromBackupClick,
            onSyncLogClick = onSyncLogClick,
        )
    }

}

@Composable
fun CurrentSyncCard(
    state: SyncDashboardUiState,
    syncing: Boolean,
    onPrimaryAction: () -> Unit,
    onSyncLog: () -> Unit,
) {
    SectionCard(
        title = "当前同步"
    ) {
        TitleWithSubtitle(title = state.title, subtitle = state.description)
        TitleWithSubtitle(title = state.statusText, subtitle = state.lastSyncTime)
        // The log only has text while the selected type is syncing, and tapping it opens the sync
        // log screen.
        if (state.latestLog.isNotEmpty()) {
            Text(
                text = state.latestLog,
                modifier = Modifier.clickable(onClick = onSyncLog),
            )
        }
        // The button is disabled while any sync is running, not only a sync of the selected type.
        Button(onClick = onPrimaryAction, enabled = !syncing) {
            Text(text = state.title)
        }
    }
}

@Composable
fun TitleWithSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
    ) {
        // The title is drawn muted at 12sp above a full-color 14sp subtitle, so the second line
        // stands out more.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            fontSize = 12.sp,
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 3.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,

        )
    }
}

// Local backups need the storage permission first; other sync types run right away
fun requestStoragePermissionIfNeeded(type: SyncType, onGranted: () -> Unit) {
    // Types other than local call onGranted synchronously, before this function returns.
    if (type != SyncType.LOCAL) {
        onGranted()
        return
    }
    // The request is made against the current top activity. onGranted runs only when the denied
    // list comes back empty, so a partial or full denial silently skips the action.
    XXPermissions.with(ActivityUtils.getTopActivity())
        .permission(PermissionLists.getManageExternalStoragePermission())
        .request { _, deniedList ->
            if (deniedList.isEmpty()) {
                onGranted()
            }
        }
}
