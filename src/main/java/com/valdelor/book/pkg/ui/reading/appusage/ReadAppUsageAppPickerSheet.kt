/*
 * Compose building blocks for an app-usage reading screen. They cover a whitelist card per app
 * with its summed duration and a delete confirmation, a bottom sheet for picking an installed app
 * that is not yet whitelisted, a selectable list of usage records, the supplement buttons, and
 * several dialogs. Only the picker sheet holds mutable state of its own: the loaded apps, the
 * search query and a loading flag. The other functions take what they show as parameters and
 * report taps through callbacks. Record selection lives with the caller as a set of record ids
 * that the list reads and changes through onToggleRecord.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.AppUtils
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord
import com.valdelor.panda.shared.domain.read.ReadAppUsageSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 构建阅读应用使用记录列表
 *
 * @param filteredRecords 过滤后的应用使用记录列表
 * @param selectedIds 选中的应用使用记录 ID 集合
 * @param onToggleRecord 切换应用使用记录选中状态
 * @param modifier 修饰符
 */
@Composable
fun ReadAppUsageRecordList(
    filteredRecords: ArrayList<ReadAppUsageRecord>,
    selectedIds: Set<String>,
    onToggleRecord: (ReadAppUsageRecord) -> Unit,
    modifier: Modifier,
) {
    // An empty list returns early with the empty state, so the modifier goes to that state and no
    // LazyColumn is built.
    if (filteredRecords.isEmpty()) {
        ReadAppUsageEmptyState(modifier)
        return
    }

    // The bottom padding is 88dp, against 16dp on the other sides, so the last card can scroll
    // further up than the other edges allow.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 88.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Rows have no key, so list position identifies them. The checked state is worked out on
        // each recomposition by testing record.id against selectedIds, so two records with the
        // same id would show as selected together.
        items(filteredRecords) { record ->
            ReadAppUsageRecordCard(
                record = record,
                selected = record.id in selectedIds,
                onClick = { onToggleRecord(record) },
            )
        }
    }
}

/**
 * 没有符合阈值的记录时的空状态
 */
@Composable
fun ReadAppUsageEmptyState(
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "暂无符合阈值的时段",
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = "可以降低最小时长阈值后再试。",
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * 应用信息行
 *
 * 显示应用图标、名称和包名，点击后选中该应用。
 *
 * @param app 已安装应用信息
 * @param onClick 点击回调
 */
@Composable
fun ReadAppInfoRow(
    app: AppUtils.AppInfo,
    onClick: () -> Unit,
) {
    // 图标转换结果按包名缓存
    val iconBitmap = remember(app.packageName) {
        // An app with no icon gives null here, and the row then leaves the image out. Since
        // packageName is the only key, a new icon for the same package keeps the earlier bitmap.
        app.icon?.toBitmap()?.asImageBitmap()
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surface,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No space is kept for a missing icon, so the name column then starts at the row's
            // left padding.
            if (iconBitmap != null) {
                Image(
                    bitmap = iconBitmap,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
            }
            Column {
                Text(text = app.name)
                Text(
                    text = app.packageName,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * 应用选择抽屉下的应用搜索列表内容
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadAppUsageAppPickerSheet(
    existingPackages: Set<String>,
    onDismiss: () -> Unit,
    onAppPicked: (AppUtils.AppInfo) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at
    // the half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var apps by remember { mutableStateOf<List<AppUtils.AppInfo>>(emptyList()) }
    var query by remember { mutableStateOf("") }

    // Loading starts as true, so the spinner shows instead of an empty list until the first load
    // completes.
    var loading by remember { mutableStateOf(true) }

    // Keyed on Unit, this runs once each time the sheet enters composition. It uses the
    // existingPackages value from that moment, so later changes to that set do not refilter the
    // list while the sheet stays open. The package query runs on the IO dispatcher, and the
    // results are assigned back to state afterwards.
    LaunchedEffect(Unit) {
        apps = withContext(Dispatchers.IO) {
            AppUtils.getAppsInfo().filter { it.packageName !in existingPackages }
        }
        loading = false
    }

    // The list is recomputed only when apps or query changes. For example, a query of "  map "
    // trims to "map" and matches the name "Maps" or a package ending in ".Map", ignoring case. A
    // query of only spaces trims to empty and shows the full list.
    val filtered = remember(apps, query) {
        val keyword = query.trim()
        if (keyword.isEmpty()) apps else {
            apps.filter {
                it.name.contains(keyword, ignoreCase = true) ||
                    it.packageName.contains(keyword, ignoreCase = true)
            }
        }
    }

    // Closing by swipe or scrim tap calls onDismiss. Picking an app only calls onAppPicked, so
    // closing the sheet after a pick is up to the caller's own state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text(text = "搜索应用名称或包名") },
            )
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.padding(24.dp))
            } else {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(filtered) { app ->
                        ReadAppInfoRow(
                            app = app,
                            onClick = { onAppPicked(app) },
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ReadAppUsageSupplementButtons(
    filteredRecordCount: Int,
    canBatchSupplement: Boolean,
    onBatchSupplementClick: () -> Unit,
    onMergeSupplementClick: () -> Unit,
) {
    // A count of zero or less draws nothing at all, not even the padding.
    if (filteredRecordCount <= 0) return

    val shape = RoundedCornerShape(10.dp)
    // The single button and the two-button row share this modifier, so both layouts get full width
    // and 16dp padding.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)

    // With a count of 1, one button labelled 补录 calls the merge callback. With a count of 3 and
    // canBatchSupplement false, one button reads 合并补录（3） and also merges. With a count of 3 and
    // canBatchSupplement true, two equal-weight buttons appear side by side.
    // onBatchSupplementClick is reachable only in that last layout.
    if (filteredRecordCount == 1 || !canBatchSupplement) {
        Button(
            onClick = onMergeSupplementClick,
            modifier = modifier,
            shape = shape,
        ) {
            Text(text = if (filteredRecordCount == 1) "补录" else "合并补录（$filteredRecordCount）")
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedButton(
                onClick = onBatchSupplementClick,
                modifier = Modifier.weight(1f),
                shape = shape,
            ) {
                Text(text = "批量补录")
            }
            Button(
                onClick = onMergeSupplementClick,
                modifier = Modifier.weight(1f),
                shape = shape,
            ) {
                Text(text = "合并补录")
            }
        }
    }
}

@Composable
fun ReadAppConfirmDeleteDialog(
    info: ReadAppInfo,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Delete calls only onConfirm and does not close the dialog itself, so removing it from
    // composition is left to the caller.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = "删除", color = colorScheme.error)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "取消", color = colorScheme.onSurfaceVariant)
            }
        },
        title = { Text(text = "移除应用") },
        text = { Text(text = "确定从白名单移除「${info.app}」吗？") },
        containerColor = colorScheme.surface,
        titleContentColor = colorScheme.onSurface,
        textContentColor = colorScheme.onSurfaceVariant,
    )
}

/**
 * 白名单应用卡片，显示该应用使用记录的累计时长
 */
@Composable
fun ReadAppUsageCard(
    app: ReadAppInfo,
    list: ArrayList<ReadAppUsageRecord>,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // An empty list sums to 0. The total is later shown as the bare number from durationSeconds,
    // with no unit or time formatting.
    val totalDuration = list.sumOf { it.durationSeconds }
    // A tap anywhere on the card calls onClick, but the nested delete button takes its own taps
    // and calls only onDeleteClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = app.app)
                Text(text = totalDuration.toString())
            }
            TextButton(onClick = onDeleteClick) {
                Text(text = "删除")
            }
        }
    }
}

@Composable
fun ReadAppDeviationDialog(
    onDismiss: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // The single button both acknowledges and dismisses the dialog through onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "知道了", color = colorScheme.primary)
            }
        },
        title = { Text(text = "提示") },
        text = {
            Text(
                text = "应用使用时长来自系统统计，可能与实际阅读时长存在偏差。"
            )
        },
        containerColor = colorScheme.surface,
        titleContentColor = colorScheme.onSurface,
        textContentColor = colorScheme.onSurfaceVariant,
    )
}

/**
 * 单条应用使用记录卡片
 */
@Composable
fun ReadAppUsageRecordCard(
    record: ReadAppUsageRecord,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Records that are already supplemented are drawn at 45% opacity but stay clickable and
    // selectable like any other record.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (record.isSupplemented) 0.45f else 1.0f)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox ignores the new checked value it receives and forwards to the same
            // onClick as the card. Both therefore toggle, and the caller's selection set decides
            // what the box shows next.
            Checkbox(
                checked = selected,
                onCheckedChange = { onClick() },
            )
            Column {
                Text(text = record.appName)
                Text(text = record.durationSeconds.toString())
            }
        }
    }
}

@Composable
fun ReadAppUsageTimeRangeDialog(
    selection: ReadAppUsageSelection,
    canCreateAnnotation: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Wrapping the one selection in a list means min, max and sum just return its own start, end
    // and duration. The list is never empty, so minOf and maxOf cannot throw here.
    val segments = listOf(selection)
    val startTime = segments.minOf { it.startTime }
    val endTime = segments.maxOf { it.endTime }
    val durationSeconds = segments.sumOf { it.durationSeconds }
    // Confirm is disabled while canCreateAnnotation is false, and cancel stays enabled. The body
    // prints start, end and duration as raw values, for example "a - b (n)", with no time
    // formatting.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                enabled = canCreateAnnotation
            ) {
                Text(text = "确定", color = colorScheme.primary)
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text(text = "取消", color = colorScheme.onSurfaceVariant)
            }
        },
        title = { Text(text = "合并补录") },
        text = {
            Text(
                text = "$startTime - $endTime ($durationSeconds)"
            )
        },
        containerColor = colorScheme.surface,
        titleContentColor = colorScheme.onSurface,
        textContentColor = colorScheme.onSurfaceVariant,
    )
}
