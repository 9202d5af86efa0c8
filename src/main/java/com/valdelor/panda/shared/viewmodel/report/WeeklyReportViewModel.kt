/*
 * Builds the weekly report: startOfMondayWeek and startOfSundayWeek bound both the range and the
 * title, per-day durations are laid out by ChartValueBuilder relative to the given day, and the
 * summary uses the largest value's label as is.
 */
package com.valdelor.panda.shared.viewmodel.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.chart.ChartValueBuilder
import com.valdelor.panda.shared.domain.reading.ReadRecord

import app.time2.startOfMondayWeek
import app.time2.startOfSundayWeek

import java.util.ArrayList

import kotlinx.datetime.LocalDate

/**
 * 周报告ViewModel
 * 展示单周每天的阅读时长
 */
class WeeklyReportViewModel : BaseReportViewModel() {

    override fun startDate(day: LocalDate): LocalDate {
        return day.startOfMondayWeek()
    }

    override fun endDate(date: LocalDate): LocalDate {
        return date.startOfSundayWeek()
    }

    override fun buildDayRecords(day: LocalDate, records: List<ReadRecord>): ArrayList<ChartValue> {
        val dayRecords = ReadRecordAggregates.dailyDurations(records)
        return ChartValueBuilder.createWeekValues(day, dayRecords)
    }

    override fun formatDayTitle(day: LocalDate): String {
        val start = day.startOfMondayWeek()
        val end = day.startOfSundayWeek()
        // The year appears once when both ends share it, else before each end: ends 2023-12-25 and
        // 2023-12-31 give "2023年 12月25日至12月31日", while 2023-12-30 and 2024-01-05 give
        // "2023年12月30日至2024年1月5日".
        val formatDay = if (start.year == end.year) {
            "${start.year}年 ${start.monthNumber}月${start.dayOfMonth}日至${end.monthNumber}月${end.dayOfMonth}日"
        } else {
            "${start.year}年${start.monthNumber}月${start.dayOfMonth}日至${end.year}年${end.monthNumber}月${end.dayOfMonth}日"
        }
        return "${formatDay}阅读"
    }

    override fun summarize(values: List<ChartValue>): Pair<String, Long> {
        // maxBy throws on an empty list.
        val maxValue = values.maxBy { it.y }
        return Pair("${maxValue.label}阅读时间最长", maxValue.y.toLong())
    }
}
