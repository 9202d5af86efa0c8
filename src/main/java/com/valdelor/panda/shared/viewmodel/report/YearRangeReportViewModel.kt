/*
 * Builds a report across several years: startYear and endYear, not the day argument, set the range
 * and title, and per-year durations are charted from a year at least five before endYear.
 */
package com.valdelor.panda.shared.viewmodel.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.chart.ChartValueBuilder
import com.valdelor.panda.shared.domain.reading.ReadRecord

import java.util.ArrayList

import kotlinx.datetime.LocalDate

/**
 * 年范围报告ViewModel
 * 展示多年的阅读时长
 */
class YearRangeReportViewModel : BaseReportViewModel() {

    /**
     * Both years default to 0 and must be set before the range, chart or title is built.
     */
    var startYear: Int = 0
    var endYear: Int = 0

    override fun startDate(day: LocalDate): LocalDate = LocalDate(startYear, 1, 1)

    override fun endDate(date: LocalDate): LocalDate = LocalDate(endYear, 12, 31)

    override fun buildDayRecords(day: LocalDate, records: List<ReadRecord>): ArrayList<ChartValue> {
        val dayRecords = ReadRecordAggregates.yearlyDurations(records)
        // For startYear 2022 and endYear 2024 the chart starts at 2019.
        val start = minOf(startYear, endYear - 5)
        return ChartValueBuilder.createRangeValues(start, endYear, dayRecords)
    }

    override fun formatDayTitle(day: LocalDate): String {
        return if (startYear == endYear) {
            "${endYear}年阅读"
        } else {
            "${startYear}~${endYear}年阅读"
        }
    }

    override fun summarize(values: List<ChartValue>): Pair<String, Long> {
        val maxValue = values.maxBy { it.y }
        return Pair("${maxValue.label}年阅读时间最长", maxValue.y.toLong())
    }
}
