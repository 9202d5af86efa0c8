/*
 * Collects the selected usage records into spans and starts the book selector. It keeps the chosen
 * spans, mode and record count in remembered state, so the picker's result callback can read them
 * after the selector returns. A non-null pending supplement shows a confirmation dialog whose 确定
 * launches the save in the composition's coroutine scope, and the saving flag blocks repeat taps
 * and new picks. The app picker sheet is shown only while the caller's pickApp flag holds.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.extension.startBookSelector
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.read.ReadAppUsageSelection
import kotlinx.coroutines.launch
import launcher.rememberBookPickerLauncher

/**
 * The supplement page's actions on the selected usage records: 补录/合并补录 hand one merged span (earliest start,
 * latest end, summed duration), 批量补录 one span per record, to the book picked in the book selector; the
 * confirmation then saves them into that book. [pickApp] shows the sheet that whitelists another installed app.
 */
@Composable
fun ReadAppUsageSupplementActions(viewModel: ReadAppUsageSupplementViewModel, selectedCount: Int, readAppPackages: Set<String>, pickApp: Boolean, onPickAppDismiss: () -> Unit) {
    val context = LocalContext.current
    // Null when the host isn't a FragmentActivity, and pickBook then does nothing.
    val activity = LocalActivity.current as? FragmentActivity
    val scope = rememberCoroutineScope()
    val selections = remember { mutableStateOf<List<ReadAppUsageSelection>>(emptyList()) }
    // Number of selected records behind the spans. A merge has one span but may stand for several
    // records, and the dialog reports that count.
    val sourceCount = remember { mutableStateOf(0) }
    val mode = remember { mutableStateOf(ReadAppUsageSupplementMode.MERGE) }
    val pending = remember { mutableStateOf<PendingSupplement?>(null) }
    val saving = remember { mutableStateOf(false) }
    // Null ids are dropped before the confirm action gets the picked books together with the
    // remembered state.
    val bookPicker = rememberBookPickerLauncher { ids ->
        SupplementConfirmAction(viewModel, selections, sourceCount, mode, pending)(ids.filterNotNull())
    }
    fun pickBook(usages: List<ReadAppUsageSelection>, supplementMode: ReadAppUsageSupplementMode) {
        // Returns without opening the selector on an empty selection, while a save is running, or
        // when there is no FragmentActivity.
        if (usages.isEmpty() || saving.value || activity == null) return
        // The state is written before the selector starts, so its callback sees this selection.
        selections.value = usages
        sourceCount.value = viewModel.selectedRecords().size
        mode.value = supplementMode
        bookPicker.startBookSelector(activity)
    }
    ReadAppUsageSupplementButtons(
        filteredRecordCount = selectedCount,
        canBatchSupplement = true,
        onBatchSupplementClick = {
            pickBook(viewModel.selectedRecords().map { ReadAppUsageSelection(it.startTime, it.endTime, it.durationSeconds) }, ReadAppUsageSupplementMode.BATCH)
        },
        onMergeSupplementClick = {
            val records = viewModel.selectedRecords()
            if (records.isNotEmpty()) {
                // Example: records 10:00–10:20 (1200 s) and 10:30–10:40 (600 s) become one span
                // 10:00–10:40 stored with 1800 s, so the gap between them is not counted.
                pickBook(
                    listOf(ReadAppUsageSelection(records.minOf { it.startTime }, records.maxOf { it.endTime }, records.sumOf { it.durationSeconds })),
                    ReadAppUsageSupplementMode.MERGE,
                )
            }
        },
    )
    // Dismissing or 取消 clears pending and closes the dialog, while 确定 is ignored as long as a save
    // is running.
    pending.value?.let { supplement ->
        AlertDialog(
            onDismissRequest = { pending.value = null },
            confirmButton = {
                TextButton(onClick = { if (!saving.value) scope.launch { saveSupplement(viewModel, supplement, saving, pending) } }) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { pending.value = null }) { Text("取消") } },
            text = {
                // The summary of ReadAppUsageSummaryContent: book, time range, the stored (summed) duration, then
                // the mode's line; a merge of one record shows no merged-spans line.
                Column {
                    Text("书籍：" + supplement.bookName)
                    // For a batch this shows the whole range, from the earliest start to the
                    // latest end, over all its spans.
                    Text("时间：" + TimeHelper.formatDateTime(supplement.usages.minOf { it.startTime }) + " - " + TimeHelper.formatDateTime(supplement.usages.maxOf { it.endTime }))
                    Text("时长：" + TimeHelper.formatClock(supplement.usages.sumOf { it.durationSeconds }))
                    if (supplement.mode == ReadAppUsageSupplementMode.BATCH) Text("将补录 ${supplement.usages.size} 条阅读记录，每个时段单独保存。")
                    else if (supplement.sourceRecordCount > 1) Text("已合并 ${supplement.sourceRecordCount} 个时段，空档不会计入阅读时长。")
                }
            },
        )
    }
    if (pickApp) {
        // A picked app is added through the view model, then the sheet is closed.
        ReadAppUsageAppPickerSheet(readAppPackages, onPickAppDismiss) { app ->
            viewModel.addReadApp(app.name, app.packageName, context)
            onPickAppDismiss()
        }
    }
}
