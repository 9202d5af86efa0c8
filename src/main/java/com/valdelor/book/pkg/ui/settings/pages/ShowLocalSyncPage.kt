package com.valdelor.book.pkg.ui.settings.pages

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import org.koin.compose.koinInject
import com.valdelor.book.pkg.ui.sync.SyncViewModel
import com.valdelor.book.pkg.ui.sync.showLocalSyncDirPage

@Composable
fun showLocalSyncPage(
    onBackClick: () -> Unit,
    syncViewModel: SyncViewModel = koinInject(), //同步页面数据
) {
    val localConfig = syncViewModel.configState.collectAsState().value.localConfig

    // 选择同步目录
    val dirLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
    }

    //同步目录展示文案
    val strPath = localConfig?.dir?.takeIf { it.isNotEmpty() }
        ?: "尚未设置"

    //展示本地同步配置详情
    showLocalSyncDirPage(
        title = strPath,
        onBackClick = onBackClick,
        onSyncDirClick = {
            dirLauncher.launch(null)
        },
    )
}
