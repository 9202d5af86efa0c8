/*
 * Renders a scrollable month calendar: a Monday-first weekday header, then for each week of the
 * view model's month data a row of day numbers above an 80dp band of record bars. CalendarMonth
 * collects the calendar data and selected date flows and sizes everything from one cellWidth. Thin
 * vertical column lines are drawn behind the week rows. Unless prev/next mode is on, the grid is
 * recorded into the supplied GraphicsLayer. RecordCell places each bar by padding it out from its
 * weekday column and stacking row, and DayNumberRow marks the selected day and handles taps.
 */
@file:JvmName("CalendarComposablesKt")

package com.valdelor.book.pkg.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import month.MonthHeader
import com.valdelor.panda.shared.helper.ColorUtils
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.calendar.CalendarRecordData
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import dates.weekdayLabel
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.isoDayNumber

@Composable
fun CalendarMonth(
    viewModel: CalendarViewModel,
    graphicsLayer: GraphicsLayer,
    includePrevNext: Boolean = false,
    showAttachInline: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Splits the screen width in dp into seven columns, first taking 64dp off in prev/next mode. A
    // 400dp screen gives about 57.14dp per cell normally and (400 - 64) / 7 = 48dp with prev/next.
    val cellWidth = if (includePrevNext) {
        (LocalConfiguration.current.screenWidthDp - 64) / 7f
    } else {
        LocalConfiguration.current.screenWidthDp / 7f
    }
    val calendarData by viewModel.calendarDataFlow.collectAsState()
    val selectedDate by viewModel.selectedDateFlow.collectAsState()
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(scrollState)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .wrapContentHeight()
                .let {
                    // Recording happens only outside prev/next mode; the layer is drawn straight
                    // after recording, so the grid still shows on screen while the layer holds a
                    // copy of it.
                    if (!includePrevNext) {
                        // Records the drawn content into the layer, then draws the layer
                        it.drawWithContent {
                            graphicsLayer.record { this@drawWithContent.drawContent() }
                            drawLayer(graphicsLayer)
                        }
                    } else {
                        it
                    }
                }
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .wrapContentHeight()
            ) {
                WeekHeader()
                Box {
                    // Each divider spans the full grid height (105dp per week) and is shifted
                    // right by cellWidth * i - 0.5, clamped at zero. With cellWidth 48 and i = 2
                    // the start padding is 95.5dp. The left edge at i = 0 is drawn only in
                    // prev/next mode.
                    Box {
                        ((if (includePrevNext) 0 else 1)..7).forEach {
                            VerticalDivider(
                                modifier = Modifier.height((calendarData.monthDays.size * 105).dp)
                                    .padding(start = (cellWidth * it - 0.5).coerceAtLeast(0.0).toFloat().dp),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .05f),
                            )
                        }
                    }
                    Column {
                        // Records are looked up by the same index as the week, so a week with no
                        // entry in records gets an empty band instead of an exception.
                        calendarData.monthDays.forEachIndexed { index, week ->
                            HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = .05f))
                            DayNumberRow(selectedDate, week)
                            // Bars are 18dp tall and placed 20dp apart, so rows 0 to 3 fit inside
                            // this 80dp band.
                            Box(modifier = Modifier.height(80.dp)) {
                                calendarData.records.getOrNull(index).orEmpty()
                                    .forEach { RecordCell(it, cellWidth) }
                            }
                        }
                        HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = .05f))
                    }
                }
                // The inline MonthHeader appears only when showAttachInline is set outside
                // prev/next mode; otherwise a 12dp spacer ends the grid.
                if (!includePrevNext && showAttachInline) {
                    MonthHeader(selectedDate)
                } else {
                    Box(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

@Composable
fun RecordCell(data: CalendarRecordData, cellWidth: Float) {
    // The palette is rebuilt only when primaryColor changes, not on every recomposition.
    val palette = remember(data.primaryColor) {
        ColorUtils.paletteForColor(data.primaryColor)
    }
    ContentChecks.contentLog("[day]${data.day} [bookName]${data.bookName} [columnCount]${data.columnCount}")
    // The column index puts Monday at 0 and Sunday at 6, matching WeekHeader's order. Both the
    // start and top offsets come from padding. For a Wednesday record on row 2 spanning 3 columns
    // with cellWidth 48, the start is 96dp, the top is 40dp and the width is 144dp.
    Box(
        modifier = Modifier
            .padding(start = (cellWidth * (data.day.dayOfWeek.let { if (it == DayOfWeek.SUNDAY) 6 else it.isoDayNumber - 1 })).dp,
                top = (20 * data.row).dp)
            .width((cellWidth * data.columnCount).dp)
            .height(18.dp)
            .composed { Modifier.clip(RoundedCornerShape(2.dp)) }) {
        // The 2dp outer inset leaves a gap between bars in neighbouring columns, and the inner 2dp
        // keeps the text off the coloured edge.
        Box(
            modifier = Modifier.padding(horizontal = 2.dp)
                .fillMaxSize()
                .background(Color(palette.backgroundColor), RoundedCornerShape(2.dp))
                .padding(horizontal = 2.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                data.bookName,
                color = Color(palette.primaryTextColor),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun WeekHeader() {
    // Monday-first order must match the column indexing in RecordCell. Each value goes through
    // isoDayNumber into a java.time.DayOfWeek, because weekdayLabel is called on that type.
    val days = remember {
        listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY,
        )
    }
    Row(modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth()) {
        days.forEach {
            Text(
                java.time.DayOfWeek.of(it.isoDayNumber).weekdayLabel(),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .55f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun DayNumberRow(selectedDate: LocalDate, week: List<Int>) {
    // Each entry of week fills one equal-weight column, so values at or below zero still take
    // their column and keep later days aligned.
    Row(modifier = Modifier.fillMaxWidth().height(24.dp)) {
        week.forEach {
            // Days outside the month (zero or negative) are drawn invisible
            val color = if (it > 0) MaterialTheme.colorScheme.onSurface.copy(alpha = .55f) else Color.Transparent
            // Every cell is tappable, including invisible ones. A tap passes selectedDate and the
            // cell's number to CalendarActionLambda and invokes the function it returns.
            Text(
                it.toString(),
                modifier = Modifier.weight(1f).composed {
                    // Only the day number is compared, not the month, so the same number is
                    // circled in whatever month is shown.
                    if (it == selectedDate.dayOfMonth) {
                        Modifier.background(MaterialTheme.colorScheme.primary.copy(alpha = .1f), CircleShape)
                    } else {
                        Modifier
                    }
                }.clickable { CalendarActionLambda(selectedDate, it)() },
                color = color,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
