/*
 * Wraps heat-map day drawing as a composable ColumnScope.(CalendarDay, HeatMapWeek) -> Unit, so an
 * instance can serve as calendar day content. Each call looks up the day's level and passes
 * drawing to heatMapDay, with a click handler that also records the selection.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapWeek
import com.kizitonwose.calendar.core.CalendarDay
import java.time.LocalDate

internal class HeatMapDayContent(
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val levels: Map<LocalDate, HeatMapLevel>,
    private val labels: Map<LocalDate, String>,
    private val colors: List<Color>,
    private val dayClickHandler: (CalendarDay) -> Unit,
    private val selectedDay: MutableState<CalendarDay?>,
) : @Composable ColumnScope.(CalendarDay, HeatMapWeek) -> Unit {
    @Composable
    override operator fun invoke(
        columnScope: ColumnScope,
        day: CalendarDay,
        week: HeatMapWeek,
    ) {
        // Dates missing from the map draw as HeatMapLevel.Zero.
        val level = levels[day.date] ?: HeatMapLevel.Zero

        // The wrapped handler calls dayClickHandler first, then stores the day in the shared
        // selectedDay state.
        val clickHandler = remember(colors, levels, dayClickHandler) {
            { clickedDay: CalendarDay ->
                dayClickHandler(clickedDay)
                selectedDay.value = clickedDay
            }
        }
        heatMapDay(
            day,
            startDate,
            endDate,
            week,
            level,
            labels,
            clickHandler,
        )
    }
}
