/*
 * Builds the yearly report: the range is January 1 to December 31 of the given day's year,
 * per-month durations become chart values through ChartValueBuilder, and the summary names the
 * month with the most reading time.
 */
package com.valdelor.panda.shared.viewmodel.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.chart.ChartValueBuilder
import com.valdelor.panda.shared.domain.reading.ReadRecord

import java.util.ArrayList

import kotlinx.datetime.LocalDate

/**
 * 年报告ViewModel
 * 展示单年每月的阅读时长
 */
class YearlyReportViewModel : BaseReportViewModel() {

    override fun startDate(day: LocalDate): LocalDate = LocalDate(day.year, 1, 1)

    override fun endDate(date: LocalDate): LocalDate = LocalDate(date.year, 12, 31)

    override fun buildDayRecords(day: LocalDate, records: List<ReadRecord>): ArrayList<ChartValue> {
        val dayRecords = ReadRecordAggregates.monthlyDurations(records)
        return ChartValueBuilder.createYearValues(dayRecords)
    }

    override fun formatDayTitle(day: LocalDate): String {
        return "${day.year}年阅读"
    }

    /**
     * maxBy throws on an empty list and keeps the first of equal maxima; the label is followed by
     * 月.
     */
    override fun summarize(values: List<ChartValue>): Pair<String, Long> {
        val maxValue = values.maxBy { it.y }
        return Pair("${maxValue.label}月阅读时间最长", maxValue.y.toLong())
    }
}
