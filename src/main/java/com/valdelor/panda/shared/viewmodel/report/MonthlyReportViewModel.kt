/*
 * Builds the monthly report: the range runs from day 1 to the day given by daysInMonth(), per-day
 * durations are laid out by ChartValueBuilder for that year and month, and the summary names the
 * busiest day.
 */
package com.valdelor.panda.shared.viewmodel.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.chart.ChartValueBuilder
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.helper.ContentChecks

import app.time2.daysInMonth

import java.util.ArrayList

import kotlinx.datetime.LocalDate

/**
 * 月报告ViewModel
 * 展示单月每天的阅读时长
 */
class MonthlyReportViewModel : BaseReportViewModel() {

    override fun startDate(day: LocalDate): LocalDate {
        return LocalDate(day.year, day.month, 1)
    }

    override fun endDate(date: LocalDate): LocalDate {
        return LocalDate(date.year, date.month, date.daysInMonth())
    }

    override fun buildDayRecords(day: LocalDate, records: List<ReadRecord>): ArrayList<ChartValue> {
        val dayRecords = ReadRecordAggregates.dailyDurations(records)
        ContentChecks.checkContent("Test: records formatTimeValues $dayRecords")
        return ChartValueBuilder.createMonthValues(day.year, day.monthNumber, dayRecords)
    }

    override fun formatDayTitle(day: LocalDate): String {
        return "${day.year}年${day.monthNumber}月阅读"
    }

    /**
     * The day number is the position of the largest value plus one, so values must be in day order
     * from day 1; a maximum at index 4 gives "5日阅读时间最长". maxBy throws on an empty list.
     */
    override fun summarize(values: List<ChartValue>): Pair<String, Long> {
        val maxValue = values.maxBy { it.y }
        val day = values.indexOf(maxValue) + 1
        return Pair("${day}日阅读时间最长", maxValue.y.toLong())
    }
}
