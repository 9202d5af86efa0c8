/*
 * Shows one book's reading records as a vertical timeline and lets the user re-sort them, open an
 * edit/share menu for a record, or go to a reading-speed screen. BookRecordPage gets two
 * activity-scoped view models and collects the record list and sort order as Compose state. It
 * passes these, with callbacks, into RecordListContent, which renders each entry through
 * RecordItem. loadRecordPage is called when the book id changes and on every ON_RESUME of the
 * current lifecycle owner. Two OptionsDialog instances are driven by local state: a flag for the
 * sort menu and a nullable selected record for the per-record actions.
 */
@file:JvmName("BookRecordPageKt")
package com.valdelor.book.pkg.ui.book.record

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil3.network.formatRecordLabel
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.compose.dialog.OptionsDialog
import com.valdelor.book.pkg.compose.dialog.SheetOption
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * 阅读记录页面
 *
 * 页面分为两部分：
 * 1. 渲染层 (RecordListContent) - 纯静态 UI
 * 2. 行为层 (BookRecordPage) - 注入 ViewModel，处理交互
 */

// ==================== 渲染层 ====================

@Composable
fun RecordListContent(
    onBackClick: () -> Unit,
    records: List<ReadRecord>,
    order: AppOrder,
    progressType: ProgressType,
    onFilterClick: () -> Unit,
    onCheckReadSpeedClick: () -> Unit,
    onRecordClick: (ReadRecord) -> Unit
) {
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping this header calls onCheckReadSpeedClick; in BookRecordPage that callback
            // does nothing while the record list is empty.
            Text(
                text = "阅读概览",
                modifier = Modifier.clickable(onClick = onCheckReadSpeedClick),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                style = MaterialTheme.typography.bodyMedium
            )
            // The when is used as a value, so it must cover every AppOrder case. The label names
            // the current order, and tapping it asks the caller to open the sort menu.
            val orderText = when (order) {
                AppOrder.ORDER_BY_TIME_ASC -> stringResource(R.string.order_past_to_now)
                AppOrder.ORDER_BY_TIME_DESC -> stringResource(R.string.order_now_to_past)
            }
            Text(
                text = orderText,
                modifier = Modifier.clickable(onClick = onFilterClick),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // The index only marks the first and last rows. With one record, both flags are true,
            // so that row gets a background-colored top stub and no lower line. An empty list
            // renders no rows.
            itemsIndexed(records) { index, record ->
                RecordItem(
                    record = record,
                    progressType = progressType,
                    isFirst = index == 0,
                    isLast = index == records.lastIndex,
                    onClick = { onRecordClick(record) }
                )
            }
        }
    }
}

/**
 * Draws one timeline row. On the left is a column with a short connector, a circular icon and a
 * connector that stretches down. On the right are the record label and a card.
 */
@Composable
fun RecordItem(
    record: ReadRecord,
    progressType: ProgressType,
    isFirst: Boolean,
    isLast: Boolean,
    onClick: () -> Unit
) {
    val lineColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    // IntrinsicSize.Max makes the row as tall as its tallest child. This gives the fillMaxHeight
    // connector in the left column a bounded height equal to the card side, so the line reaches
    // the next row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        // 时间线：首条记录的上方连线与背景同色，末条记录不画下方连线
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .width(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For the first row this stub is painted in the background color, so the visible
            // timeline starts at the circle instead of above it.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .width(1.dp)
                    .background(if (isFirst) MaterialTheme.colorScheme.background else lineColor)
            )
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.emoji_book_reading),
                    fontSize = 16.sp
                )
            }
            // The last row omits the lower connector, so the line ends at the final circle.
            if (!isLast) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(lineColor)
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(start = 12.dp, end = 20.dp)
                .composed {
                    // composed is needed because remember is a composable call and cannot run in a
                    // plain modifier chain. With indication null, taps on the label or card call
                    // onClick with no ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                }
        ) {
            // The label text comes from formatRecordLabel with the suffix " 阅读" for the given
            // record.
            Text(
                text = formatRecordLabel(record, " 阅读"),
                modifier = Modifier.padding(start = 6.dp, top = 16.dp),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                style = MaterialTheme.typography.labelSmall
            )
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                shape = RoundedCornerShape(10.dp),
                color = MaterialTheme.colorScheme.surface
            ) {
                // The card body depends on progressType as well as the record, so changing the
                // book's progress type redraws every card.
                RecordCardContent(record, progressType)
            }
        }
    }
}

// ==================== 行为层 ====================

/**
 * 阅读记录页面行为层
 *
 * 注入 ViewModel，处理点击事件。
 *
 * @param onNavigateToReadSpeed 跳转到阅读速度页面的回调
 */
@Composable
fun BookRecordPage(
    onNavigateToReadSpeed: () -> Unit
) {
    // Both view models are keyed to the hosting activity, so other screens in that activity
    // receive the same instances. The plain cast requires the page to be hosted in a
    // ComponentActivity and fails otherwise.
    val viewModel = koinViewModel<BookRecordViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )
    val bookDetail = koinViewModel<BookDetailViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )

    val verbs by viewModel.recordsReadOnly.collectAsState()
    val orderByTimeState by viewModel.orderFlowReadOnly.collectAsState()

    // The safe cast yields null outside a FragmentActivity, and that null is passed straight to
    // shareRecord.
    val fragmentActivity = LocalActivity.current as? FragmentActivity
    val lifecycleOwner = LocalLifecycleOwner.current

    // Both dialog states use remember rather than a saved state, so they reset to closed whenever
    // this composition is recreated.
    var showSortMenu by remember { mutableStateOf(false) }
    var selectedRecord by remember { mutableStateOf<ReadRecord?>(null) }

    // Runs on first composition and again when bookId changes; a change cancels the previous
    // coroutine before the new load starts.
    LaunchedEffect(bookDetail.bookId) {
        loadRecordPage(viewModel, bookDetail)
    }

    // 页面回到前台时刷新记录
    DisposableEffect(lifecycleOwner, bookDetail.bookId) {
        // addObserver replays lifecycle events up to the current state. If the owner is already
        // resumed, ON_RESUME arrives at once, alongside the LaunchedEffect load.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The load runs in the lifecycle owner's scope rather than this composition's, so
                // it is tied to the owner's lifetime.
                lifecycleOwner.lifecycleScope.launch {
                    loadRecordPage(viewModel, bookDetail)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves or its keys change keeps an older observer,
        // bound to a previous bookId, from loading again.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    RecordListContent(
        records = verbs,
        order = orderByTimeState,
        progressType = bookDetail.progressType,
        onBackClick = {},
        onFilterClick = { showSortMenu = true },
        onCheckReadSpeedClick = {
            if (verbs.isNotEmpty()) {
                // Navigation is gated on the collected list: with zero records the tap is ignored.
                onNavigateToReadSpeed()
            }
        },
        onRecordClick = { selectedRecord = it }
    )

    // 排序对话框
    OptionsDialog(
        show = showSortMenu,
        onDismissRequest = { showSortMenu = false },
        options = listOf(
            SheetOption(stringResource(R.string.order_now_to_past)) {
                // The option labels reuse the header strings, so choosing order_now_to_past
                // requests ORDER_BY_TIME_DESC and the header then reads the same text once the
                // order flow emits it.
                viewModel.sortRecords(AppOrder.ORDER_BY_TIME_DESC)
            },
            SheetOption(stringResource(R.string.order_past_to_now)) {
                viewModel.sortRecords(AppOrder.ORDER_BY_TIME_ASC)
            }
        )
    )

    // 记录操作对话框
    OptionsDialog(
        show = selectedRecord != null,
        onDismissRequest = { selectedRecord = null },
        options = selectedRecord?.let { record ->
            listOf(
                SheetOption(stringResource(R.string.edit)) {
                    /**
                     * The options are built only while a record is selected, and record is
                     * captured from that non-null value. When nothing is selected, the dialog is
                     * hidden and receives an empty list.
                     */
                    editRecord(record, bookDetail)
                },
                SheetOption(stringResource(R.string.share)) {
                    shareRecord(fragmentActivity, record)
                }
            )
        } ?: emptyList()
    )
}
