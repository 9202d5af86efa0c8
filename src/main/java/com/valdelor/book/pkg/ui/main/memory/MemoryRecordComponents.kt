/*
 * Shows reading records as a full-screen horizontal pager of colored cards, with a row of buttons
 * on top. memory_page gets MemoryViewModel through Koin, collects its records with lifecycle
 * awareness and asks for a refresh when the list is empty. The pager's page count follows that
 * list. record_card draws each page: the remark fills the upper space, and a tinted band at the
 * bottom holds the book name and the reading details. label_value_row prints each optional detail
 * line and skips the line when its value is empty.
 */
@file:JvmName("MemoryRecordComponents")

package com.valdelor.book.pkg.ui.main.memory

import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import navigation.LocalNavController
import app.util3.isNoTime
import app.util3.isPercentOrPage
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import org.koin.compose.koinInject

@Composable
fun label_value_row(label: String, value: String) {
    // An empty value hides the whole line, label included. Callers trim or build the value first,
    // so missing data leaves no dangling label.
    if (value.isEmpty()) return

    Text(
        text = "$label$value",
        color = Color.White.copy(alpha = 0.7f),
        fontSize = 14.sp
    )
}

@Composable
@JvmName("recordCard")
fun record_card(
    record: ReadRecord,
    modifier : Modifier
) {

    // A record with no progress type is treated as NONE, so every check below works on a non-null
    // type.
    val progressType = record.progressType ?: ProgressType.NONE

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The remark takes all height the band leaves free, via weight. The text size steps
        // between 12 and 32 sp to fit, and text that still overflows at 12 sp ends in an ellipsis.
        BasicText(
            text = record.remark,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp, vertical = 12.dp),
            style = TextStyle(fontSize = 17.sp),
            overflow = TextOverflow.Ellipsis,
            color = { Color.White },
            autoSize = TextAutoSize.StepBased(minFontSize = 12.sp, maxFontSize = 32.sp)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.15f))
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .offset { IntOffset.Zero }
        ) {
            Column {
                Text(
                    text = "《${record.book?.name.orEmpty()}》",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                Spacer(modifier = Modifier.height(6.dp))

                Text(
                    text = coil3.network.formatRecordLabel(record, " 阅读"),
                    color = Color.White.copy(alpha = 0.8f),
                    fontSize = 14.sp
                )

                // Without an explicit progress type, a no-time record gets no extra gap here
                if (!(progressType.isNoTime() && record.progressType == null)) {
                    Spacer(modifier = Modifier.height(6.dp))
                }

                // Time-less progress types show no duration line and no gap after it.
                if (!progressType.isNoTime()) {
                    label_value_row("时长：", TimeUtils.formatDurationText(record.duration).trim())
                    Spacer(modifier = Modifier.height(6.dp))
                }

                // Percent and page types show a start-to-end range. Every other type shows only
                // the end point, in the else branch.
                if (progressType.isPercentOrPage()) {
                    val startText = record.getProgressStart(progressType)
                    val endText = record.formatProgressEnd(progressType)

                    if (startText.isNotEmpty() || endText.isNotEmpty()) {

                        // count is the progress covered in this record. For example, start 40 and
                        // end 70 give 30 units.
                        val count = record.endProgress - record.startProgress
                        val textType = record.progressTypeUnit(progressType)
                        // avg is worked out before the guard below and may be infinite or NaN when
                        // duration is zero. It only reaches the text when count and duration are
                        // both positive. For example, 30 units over a duration of 600 gives 30 /
                        // 600 * 60 = 3.0, printed as "3.0".
                        val avg = count * 1.0 / record.duration * 60

                        val abText = record.formatProgressType(progressType)
                        val binText = StringBuilder()
                        if (startText.isNotEmpty()) binText.append(startText)
                        // The " ~ " separator appears only when both ends exist. With only a start
                        // of "10%", the text is just "10%".
                        if (startText.isNotEmpty() && endText.isNotEmpty()) binText.append(" ~ ")
                        if (endText.isNotEmpty()) binText.append(endText)

                        if (count > 0 && record.duration > 0) {
                            binText.append("（共" + count + textType + " · " + "%.1f".format(avg) + textType + "/分钟）")
                        }

                        label_value_row(abText, binText.toString())
                    }
                } else {
                    // For the remaining types, only the end progress is shown, followed by its
                    // unit, and nothing is shown if it is empty.
                    val progress = record.getProgressEnd(progressType)
                    if (progress.isNotEmpty()) {
                        val textType = record.progressTypeUnit(progressType)
                        label_value_row("阅读至", progress + " " + textType)
                    }

                }
            }
        }
    }
}

@Composable
fun memory_page() {
    val memoryViewModel = koinInject<MemoryViewModel>()
    val nav_controller = LocalNavController.current
    val records = memoryViewModel.records.collectAsStateWithLifecycle()
    val activity = LocalActivity.current

    // The Unit key makes this run once each time the page enters composition. Records already held
    // by the view model are not reloaded.
    LaunchedEffect(Unit) {
        if (records.value.isEmpty()) memoryViewModel.refreshRecords()
    }

    // The starting page is clamped to the last valid index. The upper bound never drops below
    // zero, so the range stays valid when there are no records yet.
    val pagerState = rememberPagerState(
        initialPage = 0.coerceIn(0, maxOf(0, records.value.size - 1)),
        pageCount = { records.value.size }
    )
    // The preset colors are cycled by page index modulo their count. With 5 colors, page 7 gets
    // color 2.
    val pagerItems = MemoryColors.rememberPresetColors(currentComposer) as List<Color>

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { index ->
            val record = records.value[index]
            record_card(
                record = record,
                modifier = Modifier.background(pagerItems[index % pagerItems.size]),
            )
        }

        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(16.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = {}) {
                    Icon(imageVector = Icons.Default.Info, contentDescription = null)
                }
                IconButton(onClick = {
                    if (records.value.isNotEmpty()) {
                        // Advancing wraps from the last page back to the first. With 3 records,
                        // page 2 goes to page 0. The isNotEmpty check keeps the modulo from
                        // dividing by zero.
                        pagerState.requestScrollToPage((pagerState.currentPage + 1) % records.value.size)
                    }
                }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
                }
                IconButton(onClick = {
                    val record = records.value.getOrNull(pagerState.currentPage)
                    if (record != null && activity != null) {
                        // Shares the current page's remark as plain text through the system
                        // chooser. Nothing happens when there is no record at that page or no
                        // hosting activity.
                        val intent = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, record.remark)
                        activity.startActivity(Intent.createChooser(intent, null))
                    }
                }) {
                    Icon(imageVector = Icons.Default.Share, contentDescription = null)
                }
                // Closing pops this screen off the navigation back stack.
                IconButton(onClick = { nav_controller.popBackStack() }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}
