package com.valdelor.book.pkg.ui.report

import com.valdelor.book.pkg.domain.chart.ChartValue
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.reading.groupByMonth
import com.valdelor.book.pkg.helper.MonthlyChartBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject

/**
 * 年度视图的 ViewModel。
 *
 * 负责把属于某一年的阅读记录按月份聚合为图表数据。
 */
@HiltViewModel
class ReportYearViewModel @Inject constructor() : BaseReportViewModel() {
    /**
     * 构建年度模式需要展示的图表数据。
     * 这里会把传入的记录按月份汇总。
     */
    override fun buildChartValues(records: List<ReadRecord>, day: LocalDate): List<ChartValue> =
        MonthlyChartBuilder.buildMonthlyValues(day.year, records.groupByMonth())

    /**
     * 给出年份标题，例如“2025年阅读”。
     */
    override fun formatTitle(day: LocalDate): String = "${day.year}年阅读"

    /**
     * 找出全年中阅读时长最高的月份。
     */
    override fun findPeak(values: List<ChartValue>): Pair<String, Long> =
        values.maxBy { it.y }.let { "${it.label}月阅读时间最长" to it.y.toLong() }

    /**
     * 年度模式的统计开始日期固定为当年 1 月 1 日。
     */
    override fun startOfPeriod(day: LocalDate): LocalDate = LocalDate.of(day.year, 1, 1)

    /**
     * 年度模式的统计结束日期固定为当年 12 月 31 日。
     */
    override fun endOfPeriod(day: LocalDate): LocalDate = LocalDate.of(day.year, 12, 31)
}
