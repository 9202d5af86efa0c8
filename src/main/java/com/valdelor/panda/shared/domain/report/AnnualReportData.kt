/*
 * Holds one year's reading summary as a serializable value: totals, streak and day counts,
 * calendar heat-map entries, chart series, comparisons, author and behavior stats, records and
 * milestones.
 */
package com.valdelor.panda.shared.domain.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import kotlinx.serialization.Serializable

/**
 * When period is omitted, whether in a constructor call or in decoded input, it is built from
 * year, so the two agree unless a caller passes a different period.
 */
@Serializable
data class AnnualReportData(
    val year: Int,
    val totalBooks: Int,
    val totalDuration: Long,
    val maxConsecutiveDays: Int,
    val totalReadingDays: Int,
    val totalWordCount: Int,
    val totalBookPrice: Int,
    val readingCalendar: List<HeatMapInfo>,
    val monthlyTrend: List<ChartValue>,
    val quarterlyComparison: QuarterlyComparison,
    val weekdayWeekendComparison: WeekdayWeekendComparison,
    val tagDistribution: List<ChartValue>,
    val authorStats: List<AuthorStat>,
    val readingBehavior: ReadingBehavior,
    val personalRecords: PersonalRecords,
    val milestones: List<String>,
    val period: ReportPeriod = ReportPeriod(year),
)
