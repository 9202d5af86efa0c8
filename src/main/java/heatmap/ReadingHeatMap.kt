package heatmap

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.kizitonwose.calendar.compose.HeatMapCalendar
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapWeekHeaderPosition
import com.kizitonwose.calendar.compose.heatmapcalendar.rememberHeatMapCalendarState
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColors
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapLevel
import com.valdelor.book.pkg.ui.chart.widget.chart.clickableBox
import com.valdelor.book.pkg.ui.chart.widget.chart.dayOfWeekLabel
import com.valdelor.book.pkg.ui.chart.widget.chart.monthTitle
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.datetime.toJavaLocalDate

/**
 * The reading heat map of one [year]: a cell for each day from 1 January to 31 December, shaded by
 * the reading seconds that [data] holds for that day (levels as [HeatMapColors.levelForSeconds]; a
 * day with no entry is level Zero), in the colours of [scheme]. PRIMARY shades [color], a packed
 * colour value as the report palette holds it. Entries of other years are left out. The cells take
 * no taps.
 */
@Composable
fun ReadingHeatMap(
    modifier: Modifier,
    scheme: HeatMapColorScheme,
    color: Long,
    year: Int,
    data: List<HeatMapInfo>,
) {
    val startDate = remember(year) { LocalDate.of(year, 1, 1) }
    val endDate = remember(year) { LocalDate.of(year, 12, 31) }
    val colors = remember(scheme, color) {
        HeatMapColors.colorsFor(scheme, Color(color.toULong()).toArgb()).mapValues { Color(it.value) }
    }
    val levels = remember(data, year) {
        data.filter { it.date.year == year }
            .associate { it.date.toJavaLocalDate() to HeatMapColors.levelForSeconds(it.count) }
    }
    // The calendar opens on the current month while the year runs, else on December.
    val today = LocalDate.now()
    val state = rememberHeatMapCalendarState(
        startMonth = YearMonth.from(startDate),
        endMonth = YearMonth.from(endDate),
        firstVisibleMonth = if (today.year == year) YearMonth.from(today) else YearMonth.from(endDate),
        firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
    )
    Column(modifier = modifier) {
        HeatMapCalendar(
            state = state,
            weekHeaderPosition = HeatMapWeekHeaderPosition.End,
            dayContent = { day, week ->
                // Days outside the year fill the first week's column with blank cells only.
                if (day.date < startDate || day.date > endDate) {
                    if (week.days.any { it.date == startDate }) clickableBox(Color.Transparent)
                } else {
                    clickableBox(colors[levels[day.date] ?: HeatMapLevel.Zero] ?: Color.Transparent)
                }
            },
            weekHeader = { dayOfWeekLabel(it) },
            monthHeader = { monthTitle(it, endDate, state) },
        )
    }
}
