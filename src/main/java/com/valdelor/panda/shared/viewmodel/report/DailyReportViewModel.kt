/*
 * Builds the single-day report: the range starts and ends on the given day, record durations go
 * through ReadRecordAggregates and ChartValueBuilder into chart values, and the largest value
 * gives the summary.
 */
package com.valdelor.panda.shared.viewmodel.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.chart.ChartValueBuilder
import com.valdelor.panda.shared.domain.reading.ReadRecord

import java.util.ArrayList

import kotlinx.datetime.LocalDate

/**
 * 日报告ViewModel
 * 展示单天的阅读时长
 */
class DailyReportViewModel : BaseReportViewModel() {

    override fun startDate(day: LocalDate): LocalDate = day

    override fun endDate(date: LocalDate): LocalDate = date

    override fun buildDayRecords(day: LocalDate, records: List<ReadRecord>): ArrayList<ChartValue> {
        val dayRecords = ReadRecordAggregates.monthlyDurations(records)
        return ChartValueBuilder.createYearValues(dayRecords)
    }

    /**
     * For the date 2024-03-05 this gives "2024年3月5日阅读".
     */
    override fun formatDayTitle(day: LocalDate): String {
        return "${day.year}年${day.monthNumber}月${day.dayOfMonth}日阅读"
    }

    /**
     * maxBy throws on an empty list and picks the first value on ties; the value's label is
     * followed by 月.
     */
    override fun summarize(values: List<ChartValue>): Pair<String, Long> {
        val maxValue = values.maxBy { it.y }
        return Pair("${maxValue.label}月阅读时间最长", maxValue.y.toLong())
    }
}
