/*
 * Builds a monthly report, where the period runs from the first to the last day of the given day's
 * month. Records are grouped by day and laid out by MonthlyChartBuilder as daily values for that
 * year and month. The title shows the year and month.
 */
package com.valdelor.book.pkg.ui.report

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.chart.ChartValue
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.reading.groupByDay
import com.valdelor.book.pkg.helper.MonthlyChartBuilder
import com.valdelor.book.pkg.helper.TimeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
class ReportMonthViewModel @Inject constructor() : BaseReportViewModel() {
    /**
     * Uses the month's day count from TimeHelper as the day of month, so the period ends on the
     * month's last day.
     */
    override fun endOfPeriod(day: LocalDate): LocalDate = LocalDate.of(day.year, day.month, TimeHelper.getDaysOfMonth(day.year, day.monthValue))

    /**
     * Picks the value with the largest y, turns its label into a day phrase, and truncates y to a
     * Long. It throws on an empty list.
     */
    override fun findPeak(values: List<ChartValue>):Pair<String, Long> = values.maxBy { it.y }.let {
        Pair("${it.label}日阅读时间最长", it.y.toLong())
    }

    override fun buildChartValues(records: List<ReadRecord>, day: LocalDate): List<ChartValue> {
        val timeValues = records.groupByDay()
        LogUtils.i("Test: records formatTimeValues $timeValues")
        return MonthlyChartBuilder.buildDailyValues(day.year, day.monthValue, timeValues)
    }

    override fun formatTitle(day: LocalDate): String {
        return "${day.year}年${day.monthValue}月阅读"
    }

    override fun startOfPeriod(day: LocalDate): LocalDate {
        return LocalDate.of(day.year, day.month, 1)
    }
}
