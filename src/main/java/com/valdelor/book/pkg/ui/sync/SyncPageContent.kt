/*
 * Builds Scaffold body lambdas for three sync pages: a directory page with one editable path row,
 * a log page with scrollable text above an action button, and a sheet listing restorable backup
 * files. Each function takes only plain data and callbacks and returns a composable. The page
 * bodies apply the Scaffold's padding, while the sheet uses its own 16.dp. The caller therefore
 * owns all state and navigation.
 */
package com.valdelor.book.pkg.ui.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.book.pkg.compose.view.AppSectionItem
import com.valdelor.panda.shared.sync.SyncFileInfo

/** Scaffold content of the sync directory page. */
internal fun SyncPageContent(
    path: String,
    onEditPath: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
        // The section holds a single row that shows the current path as its value and leaves
        // editing entirely to onEditPath.
        AppSection(title = "目录配置") {
            AppSectionItem(
                role = "同步目录",
                summary = "设置后返回同步页执行同步和恢复",
                value = path,
                onClick = onEditPath,
            )
        }
    }
}

/** Scaffold content of the sync log page: the scrollable log text and an action button below it. */
internal fun SyncLogContent(
    log: String,
    onAction: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .padding(16.dp),
    ) {
        // weight(1f) gives the text box all the height left after the button, so a long log
        // scrolls inside the box instead of pushing the button off screen.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // An empty log shows the placeholder 空空如也 instead of a blank area. A non-empty log is
            // shown in full and scrolls vertically.
            Text(
                text = if (log.isEmpty()) "空空如也" else log,
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                lineHeight = 20.sp,
            )
        }
        // The button is disabled while the log is empty, so its action never runs on no text. Its
        // label comes from the shared SyncComposables.logButtonContent.
        Button(
            onClick = onAction,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = log.isNotEmpty(),
            content = SyncComposables.logButtonContent,
        )
    }
}

/** Bottom sheet content listing the backup files that can be restored. */
internal fun BackupFileSheetContent(
    files: List<SyncFileInfo>,
    onFileSelected: (SyncFileInfo) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = "选择一个备份文件进行还原",
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // LazyColumn composes only the visible rows, and spacedBy(8.dp) puts gaps between rows but
        // none before the first or after the last. The row content is remembered against files and
        // onFileSelected, so a new list or callback rebuilds it.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(files, onFileSelected) { BackupFileListContent(1, files, onFileSelected) },
        )
    }
}
