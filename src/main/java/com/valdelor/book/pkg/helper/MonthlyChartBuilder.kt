package com.valdelor.book.pkg.helper

import com.valdelor.book.pkg.domain.chart.ChartValue
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId

/**
 * Turns the summed durations of ReadRecord.groupByYear / groupByMonth / groupByDay into chart
 * points, one per year, month or day of the range; a key without data gives 0.
 */
object MonthlyChartBuilder {

    private val WEEKDAY_LABELS = mapOf(
        DayOfWeek.MONDAY to "周一", DayOfWeek.TUESDAY to "周二", DayOfWeek.WEDNESDAY to "周三",
        DayOfWeek.THURSDAY to "周四", DayOfWeek.FRIDAY to "周五", DayOfWeek.SATURDAY to "周六",
        DayOfWeek.SUNDAY to "周日",
    )

    /** One point per year from startYear to endYear (inclusive), labelled by the year. */
    fun buildYearlyValues(startYear: Int, endYear: Int, values: Map<Int, Long>): List<ChartValue> =
        (startYear..endYear).map { ChartValue(it.toString(), (values[it] ?: 0L).toFloat()) }

    /** Twelve points, labelled 1 to 12, from the "yyyy-MM" keys of groupByMonth. */
    fun buildMonthlyValues(year: Int, values: Map<String, Long>): List<ChartValue> =
        (1..12).map { month ->
            ChartValue(month.toString(), (values["%04d-%02d".format(year, month)] ?: 0L).toFloat())
        }

    /** One point per day of the month, labelled by the day, from the local-midnight keys of groupByDay. */
    fun buildDailyValues(year: Int, month: Int, values: Map<Long, Long>): List<ChartValue> =
        (1..YearMonth.of(year, month).lengthOfMonth()).map { day ->
            ChartValue(day.toString(), (values[LocalDate.of(year, month, day).startMillis()] ?: 0L).toFloat())
        }

    /** Seven points from weekStart on, labelled by their weekday, from the keys of groupByDay. */
    fun buildWeeklyValues(weekStart: LocalDate, values: Map<Long, Long>): List<ChartValue> =
        (0L..6L).map { offset ->
            val day = weekStart.plusDays(offset)
            ChartValue(WEEKDAY_LABELS.getValue(day.dayOfWeek), (values[day.startMillis()] ?: 0L).toFloat())
        }

    private fun LocalDate.startMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
