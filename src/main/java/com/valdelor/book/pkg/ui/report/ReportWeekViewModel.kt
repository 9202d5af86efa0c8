/*
 * Builds a weekly report that treats the given day itself as the week's first day.
 * TimeHelper.getWeekEndDate supplies the last day. Records are grouped by day and passed with that
 * start day to MonthlyChartBuilder, which builds the weekly chart values. The title names both
 * ends of the week.
 */
package com.valdelor.book.pkg.ui.report

import com.valdelor.book.pkg.domain.chart.ChartValue
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.reading.groupByDay
import com.valdelor.book.pkg.helper.MonthlyChartBuilder
import com.valdelor.book.pkg.helper.TimeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
class ReportWeekViewModel @Inject constructor() : BaseReportViewModel() {
    /**
     * Only the end is computed, so a day in mid-week gives a period from that day to the end date
     * TimeHelper returns.
     */
    override fun endOfPeriod(day: LocalDate): LocalDate = TimeHelper.getWeekEndDate(day)

    /**
     * Picks the value with the largest y and appends fixed text to its label without adding a day
     * suffix. It throws on an empty list.
     */
    override fun findPeak(values: List<ChartValue>): Pair<String, Long> = values.maxBy { it.y }.let {
        Pair("${it.label}阅读时间最长", it.y.toLong())
    }

    override fun buildChartValues(records: List<ReadRecord>, day: LocalDate): List<ChartValue> {
        val timeValues = records.groupByDay()
        // The chart's first point is the day passed in, matching startOfPeriod.
        val startTime = day
        return MonthlyChartBuilder.buildWeeklyValues(startTime, timeValues)
    }

    override fun formatTitle(day: LocalDate): String {
        val startTime = day
        val endTime = TimeHelper.getWeekEndDate(day)
        // When both ends fall in the same year, the year appears once. A week crossing New Year
        // shows both years, so the end date stays unambiguous.
        return if (startTime.year == endTime.year) {
            "${startTime.year}年 ${startTime.month.value}月${startTime.dayOfMonth}日至${endTime.month.value}月${endTime.dayOfMonth}日阅读"
        } else {
            "${startTime.year}年${startTime.month.value}月${startTime.dayOfMonth}日至${endTime.year}年${endTime.month.value}月${endTime.dayOfMonth}日阅读"
        }
    }

    override fun startOfPeriod(day: LocalDate): LocalDate {
        return day
    }
}
