/*
 * Builds the Compose screens for each sync backend: Quark cookie, local directory, Baidu, Aliyun
 * Drive and log sharing. Each top-level show*SyncPage gets SyncViewModel through Koin and collects
 * its configState. It turns that config into display text and callbacks, then hands them to a
 * stateless show*Page composable that draws a Scaffold with a back button. The Quark page keeps an
 * editable cookie draft in remembered state. It also observes navigation results through the
 * current back stack entry's savedStateHandle. The Baidu page combines config, sync progress and
 * the remote file list.
 */
@file:JvmName("SyncScreens")

package com.valdelor.book.pkg.ui.sync

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.startSelectFile
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import logging.AppLogger
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import helper.FileInfoHelper
import navigation.LocalNavController
import org.koin.compose.koinInject
import java.util.Date

/**
 * Maps a sync type to its detail route; any SyncType value not listed here falls through to
 * SYNC_QUARK.
 */
fun toAppPage(type: SyncType): AppPages {
    return when(type){
        SyncType.A_DRIVE ->   AppPages.SYNC_A_DRIVE
        SyncType.BAIDU_PAN -> AppPages.SYNC_BAIDU
        SyncType.WEB_DAV ->  AppPages.SYNC_WEB_DAV
        SyncType.QUARK ->  AppPages.SYNC_QUARK
        SyncType.LOCAL ->  AppPages.SYNC_LOCAL
        else -> AppPages.SYNC_QUARK
    }
}

//各类同步详情页展示函数
@Composable
fun showQuarkSyncPage(
    onBackClick: () -> Unit,
    syncViewModel: SyncViewModel = koinInject(),
) {
    // collectAsState subscribes to the flow, so every config change recomposes this page and
    // re-reads quarkConfig.
    val configState = syncViewModel.configState.collectAsState()
    val quarkConfig = configState.value.quarkConfig
    val navController = LocalNavController.current
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // The draft is keyed on the stored cookie, so it is reset only when the saved cookie changes,
    // not while the user types. A null config or a null cookie gives an empty draft.
    val quarkConfigEditStateDelegate = remember(quarkConfig?.cookie) {
        mutableStateOf(quarkConfig?.cookie ?: "")
    }
    // The MutableState object is kept separately because observeQuarkCookieResult receives the
    // state itself and can write the draft, not just read it.
    var quarkConfigEditState by quarkConfigEditStateDelegate

    // The effect restarts whenever the back stack entry's savedStateHandle changes; when there is
    // no current entry, null is passed through.
    LaunchedEffect(savedStateHandle) {
        observeQuarkCookieResult(savedStateHandle, syncViewModel, quarkConfigEditStateDelegate)
    }

    // Save trims leading and trailing whitespace before storing, while the on-screen draft keeps
    // what was typed. A stored cookie that differs from the draft then re-keys the remember above.
    showQuarkCookiePage(
        cookie = quarkConfigEditState,
        isAuthed = configState.value.isAuthorized(SyncType.QUARK),
        onCookieChange = {
            quarkConfigEditState = it
        },
        onBackClick = onBackClick,
        onWebLoginClick = {
            com.valdelor.book.pkg.base.RouteActionHandler(navController, 29)()
        },
        onSaveClick = {
            syncViewModel.saveQuarkCookie(quarkConfigEditState.trim())
        },
        onClearClick = {
            ClearSyncConfigAction(syncViewModel, 0)()
        },
    )
}

@Composable
fun showQuarkCookiePage(
    cookie: String,
    isAuthed: Boolean,
    onCookieChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onWebLoginClick: () -> Unit,
    onSaveClick: () -> Unit,
    onClearClick: () -> Unit,
) {
    // CookieSyncSection returns a content block, which is called here with the scaffold's inner
    // padding.
    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPadding ->
            CookieSyncSection(
                onWebLoginClick,
                cookie,
                onCookieChange,
                onSaveClick,
                isAuthed,
                onClearClick,
                0,
            )(innerPadding, currentComposer, 0)
        }
    )
}


@Composable
fun showLocalSyncPage(
    onBackClick: () -> Unit,
    syncViewModel: SyncViewModel = koinInject(), //同步页面数据
) {
    // Only localConfig is read. The directory picker's result goes to SyncPageCallback, which
    // holds a coroutine scope and the view model. The path text falls back to "尚未设置" both when the
    // config is null and when dir is empty. Tapping the text starts the picker for a directory.
    val localConfig = syncViewModel.configState.collectAsState().value.localConfig

    // 选择同步目录
    val dirLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), SyncPageCallback(0, rememberCoroutineScope(), syncViewModel))

    //同步目录展示文案
    val strPath = localConfig?.dir?.takeIf { it.isNotEmpty() }
        ?: "尚未设置"

    //展示本地同步配置详情
    showLocalSyncDirPage(
        title = strPath,
        onBackClick = onBackClick,
        onSyncDirClick = {
            startSelectFile(dirLauncher, FileType.DIR)
        },
    )
}

/**
 * Stateless: shows the given title, padded by the scaffold insets so it clears the top bar, and a
 * tap on it calls onSyncDirClick.
 */
@Composable
fun showLocalSyncDirPage(
    title: String,
    onBackClick: () -> Unit,
    onSyncDirClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPadding ->
            Text(
                text = title,
                modifier = Modifier
                    .padding(innerPadding)
                    .clickable(onClick = onSyncDirClick)
            )
        }
    )
}

@Composable
fun showBaiduSyncPage(
    onBackClick: () -> Unit,
    syncViewModel: SyncViewModel = koinInject(),
    singleViewModel: AppConfigViewModel = koinInject(),
    callback: SyncConfigViewModel = koinInject(),
) {
    // Three flows are collected, so a change in config, sync progress or the restore file list
    // each recomposes the page.
    val configState = syncViewModel.configState.collectAsState()
    val syncState = syncViewModel.syncStateFlow.collectAsState()
    val restoreState = syncViewModel.filesFlow.collectAsState()
    val baiduConfig = configState.value.baiduConfig
    // True only while a sync is running and that sync is Baidu's; a sync of another backend shows
    // no spinner here.
    val isLoading =
        syncState.value.let {
            it.isSyncing && it.syncingType == SyncType.BAIDU_PAN
        }
    val navController = LocalNavController.current
    // remember keeps the dialog flag across recompositions, starting hidden.
    var showRestoreDialog by remember { mutableStateOf(false) }

    // With no config, or with an empty username, the title becomes the "授权" prompt instead of the
    // account name.
    val title = if (baiduConfig == null
        || baiduConfig.username.isEmpty()
    ) "授权"
    else {
        baiduConfig.username
    }
    // A lastSyncTime of 0 counts as never synced. Any other value is treated as epoch milliseconds
    // and formatted with the pattern below in the device's default time zone.
    val recentSyncTime = if(baiduConfig != null && baiduConfig.lastSyncTime != 0L) TimeUtils.getSafeDateFormat(
        "yyyy-MM-dd HH:mm:ss"
    ).format(Date(baiduConfig.lastSyncTime)) else "尚未同步"

    // Dismissing and restoring both set the flag back to false, so the dialog closes after either
    // action.
    showRestoreFilesDialog(
        isShow = showRestoreDialog,
        files = restoreState.value.files,
        onDismiss = {
            showRestoreDialog = false
        },
        onRestore = {
            showRestoreDialog = false
        }
    )

    // Only the three derived values are passed down; showSyncScreenContent resolves its own view
    // models through Koin.
    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPadding ->
            showSyncScreenContent(
                title = title,
                recentSyncTime = recentSyncTime,
                isLoading = isLoading
            )
        }
    )
}

/**
 * 阿里云盘
 */
@Composable
fun showAliDriveSyncPage(
    onBackClick: () -> Unit,
    syncViewModel: SyncViewModel = koinInject(),
    singleViewModel: AppConfigViewModel = koinInject(),
    callback: SyncConfigViewModel = koinInject(),

    ) {
    // Collecting configState here makes the page recompose on config changes. That is why the next
    // line can read configState.value directly and still stay current.
    val aliAuthInfo = syncViewModel.configState.collectAsState().value.aDriveConfig
    val isAuthed = syncViewModel.configState.value.isAliAuthed()

    //展示阿里云盘同步配置详情
    showAuthSettingsPage(
        title = if (isAuthed) {
            // Once authorised, the title falls back to "已授权" when the nickname is null or empty;
            // unauthorised pages show "去授权".
            aliAuthInfo?.nickname?.takeIf { it.isNotEmpty() } ?: "已授权"
        } else {
            "去授权"
        },
        isAuthed = isAuthed,
        onBackClick =  onBackClick,
        onAuthClick = {
            OAuthUrlAction(callback, 1)(singleViewModel)
        }
    )
}

@Composable
fun showAuthSettingsPage(
    title: String,
    isAuthed: Boolean,
    onBackClick: () -> Unit,
    onAuthClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPading ->
            LeftTitleRightSwitchItem(
                title = title,
                isChecked = isAuthed,
            ){
                // Taps in either direction reach this same onAuthClick, whether the account is
                // authorised or not.
                onAuthClick()
            }
        }
    )
}

@Composable
fun showSyncLogSharePage(
    onBackClick: () -> Unit,
) {
    // The log directory's path string is both the visible text and the value handed to the share
    // action, so the shown path is what is shared.
    val title = AppLogger.logDir.toString()
    val context = LocalContext.current

    //展示同步日志分享页面
    showSyncSharePage(
        title = title,
        onBackClick = onBackClick,
        onShareClick = SyncActionLambda3(rememberCoroutineScope(), title),
    )
}

@Composable
fun showSyncSharePage(
    title: String,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { innerPading ->
            Text(
                text = title,
                modifier = Modifier
                    .padding(innerPading)
                    .clickable(onClick = onShareClick)
            )
        }
    )
}

@Composable
fun showRestoreFilesDialog(
    isShow: Boolean,
    files: List<SyncFileInfo>,
    onDismiss: () -> Unit,
    onRestore: (SyncFileInfo) -> Unit,
) {
    // Each file gets one card inside a plain forEach rather than a lazy list, so all cards are
    // composed at once; an empty list gives an empty surface.
    ModalSurface(
        show = isShow,
        onDismissRequest = onDismiss,
        content = {
            files.forEach {
                showSyncFileInfoCard(it, onRestore)
            }
        }
    )
}

/**
 * 展示云盘恢复信息
 */
@Composable
fun showSyncFileInfoCard(
    syncFileInfo: SyncFileInfo,
    onClick: (SyncFileInfo) -> Unit,
) {
    // The text column takes weight 1f, so it fills the width the restore button leaves free, and
    // the button keeps its natural size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The size is fileSize divided by 1024 × 1024 in Float, shown with two decimals, e.g.
        // 1,572,864 bytes → "1.50 MB" and 0 → "0.00 MB". String.format uses the default locale, so
        // the decimal separator may be a comma.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp)
        ) {
            // 文件名
            Text(
                text = FileInfoHelper.displayName(syncFileInfo),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )

            // 文件大小
            Text(
                text = "大小: ${
                    String.format("%.2f", syncFileInfo.fileSize / (1024f * 1024f))
                } MB",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // 操作按钮，文案为恢复
        TextButton(onClick = { onClick(syncFileInfo) }) {
            // The button passes the card's own SyncFileInfo to onClick, so the caller knows which
            // file to restore.
            Text("恢复")
        }
    }
}

/**
 * The account row, the last sync time under it, and a progress indicator while a sync runs. The
 * row is the Baidu sign-in entry (MemoryScreenContent 15): a tap authorises, or offers to sign out
 * once authorised.
 */
@Composable
fun showSyncScreenContent(
    title: String,
    recentSyncTime: String,
    isLoading: Boolean,
    syncViewModel: SyncViewModel = koinInject(),
    singleViewModel: AppConfigViewModel = koinInject(),
    callback: SyncConfigViewModel = koinInject(),
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // MemoryScreenContent receives the State object rather than its value, so it reads the
        // current config itself; the returned block runs in this Column's scope.
        MemoryScreenContent(title, syncViewModel.configState.collectAsState(), callback, singleViewModel, 15)
            .invoke(this, currentComposer, 0)
        // The sync time is drawn at 55% alpha in the small body style, under the account row.
        Text(
            text = recentSyncTime,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            style = MaterialTheme.typography.bodySmall,
        )
        // The spinner appears below the sync time only while isLoading is true.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 8.dp))
        }
    }
}

/**
 * The title on the left and a switch on the right; a toggle calls onClick, the switch itself
 * only shows isChecked.
 */
@Composable
fun LeftTitleRightSwitchItem(
    title: String,
    isChecked: Boolean,
    onClick: () -> Unit,
) {
    // The title's weight 1f takes the remaining width, which pushes the switch to the right edge
    // however long the title is.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The new checked value is ignored; only the caller's isChecked moves the switch.
        Switch(checked = isChecked, onCheckedChange = { onClick() })
    }
}
