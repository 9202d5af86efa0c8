/*
 * Draws a GitHub-style heat map of per-day counts using the kizitonwose HeatMapCalendar, with
 * month and weekday labels in Chinese. drawHeatMap works out a date range that reaches back at
 * least one year and turns each day's count into a HeatMapLevel through HeatMapColors. It also
 * resolves one colour per level from the scheme and the theme's primary colour. The calendar then
 * calls heatMapDay for each cell, monthTitle for each month and dayOfWeekLabel for each weekday
 * row. Tapping a cell inside the range stores the date in selectedDate and passes it to onClick.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.kizitonwose.calendar.compose.HeatMapCalendar
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapWeek
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapWeekHeaderPosition
import com.kizitonwose.calendar.compose.heatmapcalendar.rememberHeatMapCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.datetime.toJavaLocalDate

/**
 * Shared size that sets the day cell square, the weekday label height and the scroll threshold
 * monthTitle uses to pick the visible month.
 */
internal val cellSize = 16.dp

@Composable
fun drawHeatMap(
    info: List<HeatMapInfo>,
    onClick: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    scheme: HeatMapColorScheme = HeatMapColorScheme.PRIMARY,
) {
    // Keyed on info, so the range is recomputed only when the data changes. If the earliest entry
    // is two years back, the range starts there; if it is three months back, or info is empty, the
    // range starts exactly one year before today.
    val (startDate, endDate) = remember(info) {
        val today = LocalDate.now()
        // minOfOrNull returns null for an empty list, which sends the code to the one-year
        // default.
        val earliest = info.minOfOrNull { it.date }?.toJavaLocalDate()
        // 热力图起始日至少回溯 1 年
        val start = if (earliest != null && ChronoUnit.YEARS.between(earliest, today) >= 1) {
            earliest
        } else {
            today.minusYears(1)
        }
        start to today
    }
    val primary = MaterialTheme.colorScheme.primary
    val colors = remember(scheme, primary) { HeatMapColors.colorsFor(scheme, primary.toArgb()).mapValues { Color(it.value) } }
    // Fills every day from start to end inclusive, so each in-range cell finds an entry. A day
    // with no record in info gets count 0 before it is passed to levelForSeconds.
    val levels = remember(info, startDate, endDate) {
        // If info holds the same date twice, associate keeps the count of the later entry.
        val byDate = info.associate { it.date.toJavaLocalDate() to it.count }
        val map = HashMap<LocalDate, HeatMapLevel>()
        var d = startDate
        while (!d.isAfter(endDate)) {
            val count = byDate[d] ?: 0
            map[d] = HeatMapColors.levelForSeconds(count)
            d = d.plusDays(1)
        }
        map
    }
    val selectedDate = remember { mutableStateOf<LocalDate?>(null) }

    // The first day of the week comes from the default locale, so week rows start on Sunday or
    // Monday depending on the device.
    val daysOfWeek = WeekFields.of(java.util.Locale.getDefault()).firstDayOfWeek
    // firstVisibleMonth is the month of endDate, so the calendar opens on the most recent month.
    val state = rememberHeatMapCalendarState(
        startMonth = YearMonth.from(startDate),
        endMonth = YearMonth.from(endDate),
        firstVisibleMonth = YearMonth.from(endDate),
        firstDayOfWeek = daysOfWeek,
    )

    Column(modifier = modifier) {
        // The key includes the hash of levels and the scheme, so new data or a new scheme rebuilds
        // the calendar content instead of reusing the old cells.
        key(levels.hashCode(), scheme) {
            HeatMapCalendar(
                state = state,
                weekHeaderPosition = HeatMapWeekHeaderPosition.End,
                dayContent = { day, week ->
                    heatMapDay(
                        day,
                        startDate,
                        endDate,
                        week,
                        levels[day.date] ?: HeatMapLevel.Empty,
                        colors,
                        { date ->
                            selectedDate.value = date
                            onClick(date)
                        },
                    )
                },
                weekHeader = { dayOfWeekLabel(it) },
                monthHeader = { monthTitle(it, endDate, state) },
            )
        }
    }
}

@Composable
fun clickableBox(color: Color, onClick: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .size(cellSize)
            .padding(1.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(color)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
    )
}

@Composable
fun heatMapDay(day: CalendarDay, startDate: LocalDate, endDate: LocalDate, week: HeatMapWeek, level: HeatMapLevel, colors: Map<HeatMapLevel, Color>, onClick: (LocalDate) -> Unit) {
    val weekDays = week.days.map { it.date }
    // A cell outside the range draws a transparent, non-clickable box only in the week that
    // contains startDate. That keeps the first partial column aligned. For example, if startDate
    // is a Wednesday, Monday and Tuesday of that week get blank boxes, while out-of-range days in
    // any other week, such as days after today, draw nothing.
    if (day.date < startDate || day.date > endDate) {
        // empty state
        if (!weekDays.contains(startDate)) return
        clickableBox(Color.Transparent)
    } else {
        // A level with no colour in the map draws transparent but can still be clicked.
        clickableBox(colors[level] ?: Color.Transparent, onClick = { onClick(day.date) })
    }
}

@Composable
fun monthTitle(month: CalendarMonth, endDate: LocalDate, state: HeatMapCalendarState) {
    val density = LocalDensity.current
    // 当前可见的月份，其标题额外显示年份
    val visibleMonth = remember {
        derivedStateOf {
            val threshold = with(density) { cellSize.toPx() }
            state.layoutInfo.visibleMonthsInfo
                .firstOrNull { it.offset + it.size > threshold }
                ?.month
                ?.yearMonth
        }
    }
    val firstDate = month.weekDays.first().first().date
    // firstDate is the first day of the month's first week row. A month whose first row starts
    // after endDate gets no title.
    if (firstDate <= endDate) {
        val yearMonth: YearMonth = month.yearMonth
        // Only the month picked as visible shows its year, for example "3月 2024"; all other months
        // show just the month name.
        val title = if (yearMonth == visibleMonth.value) {
            "${yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.CHINESE)} ${yearMonth.year}"
        } else {
            "${yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.CHINESE)}"
        }
        Box(modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 2.dp, bottom = 2.dp)) {
            Text(
                text = title,
                fontSize = 9.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            )
        }
    }
}

@Composable
fun dayOfWeekLabel(week: DayOfWeek) {
    Box(
        modifier = Modifier
            .height(cellSize)
            .padding(1.dp)
            .padding(horizontal = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // lineHeight is set to 9sp and font padding is turned off so the label fits inside the row
        // height of cellSize.
        Text(
            text = week.getDisplayName(TextStyle.NARROW, Locale.CHINESE),
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 1,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            style = MaterialTheme.typography.labelSmall.copy(
                fontSize = 9.sp,
                lineHeight = 9.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
        )
    }
}
