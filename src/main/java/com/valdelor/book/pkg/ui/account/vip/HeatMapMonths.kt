package com.valdelor.book.pkg.ui.account.vip

import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import java.time.temporal.TemporalAdjusters

/**
 * The heat map's months, from the state's start month to its end month, each as week columns that
 * begin on the state's first day of week; the days before the 1st and after the month's last day
 * are its in and out dates. The library keeps its own list of these internal.
 */
val HeatMapCalendarState.months: List<CalendarMonth>
    get() = generateSequence(startMonth) { it.plusMonths(1) }
        .takeWhile { it <= endMonth }
        .map { yearMonth ->
            val firstDay = yearMonth.atDay(1)
            val lastDay = yearMonth.atEndOfMonth()
            val weeks = generateSequence(firstDay.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))) { it.plusWeeks(1) }
                .takeWhile { it <= lastDay }
                .map { weekStart ->
                    (0L until 7L).map { offset ->
                        val date = weekStart.plusDays(offset)
                        val position = when {
                            date < firstDay -> DayPosition.InDate
                            date > lastDay -> DayPosition.OutDate
                            else -> DayPosition.MonthDate
                        }
                        CalendarDay(date, position)
                    }
                }
                .toList()
            CalendarMonth(yearMonth, weeks)
        }
        .toList()
