/*
 * Builds a report across a span of years taken from mMinYear and mMaxYear instead of from the day
 * argument, which every override here ignores. setYearRange must be called before loadReport,
 * because both years start at 0. Records are grouped by year and laid out as yearly chart values
 * by MonthlyChartBuilder.
 */
package com.valdelor.book.pkg.ui.report

import com.valdelor.book.pkg.domain.chart.ChartValue
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.reading.groupByYear
import com.valdelor.book.pkg.helper.MonthlyChartBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
class ReportTotalViewModel @Inject constructor(
) : BaseReportViewModel() {
    /**
     * These are set only through setYearRange or by direct assignment, and they are read by every
     * period, chart and title override.
     */
    var mMinYear = 0
    var mMaxYear = 0

    override fun endOfPeriod(day: LocalDate): LocalDate = LocalDate.of(mMaxYear, 12, 31)

    override fun findPeak(values: List<ChartValue>): kotlin.Pair<String, Long> =  values.maxBy { it.y }.let {
        Pair("${it.label}年阅读时间最长", it.y.toLong())
    }

    override fun buildChartValues(records: List<ReadRecord>, day: LocalDate): List<ChartValue> {
        val timeValues = records.groupByYear()
        // The chart starts at least five years before mMaxYear. For example, min 2023 and max 2024
        // give a start of min(2023, 2019) = 2019, while min 2015 keeps 2015.
        val startYear = minOf(mMinYear, mMaxYear - 5)
        return MonthlyChartBuilder.buildYearlyValues(startYear, mMaxYear, timeValues)
    }

    override fun formatTitle(day: LocalDate): String {
        // A single year gives "2024年阅读", and a span gives "2020~2024年阅读".
        return if (mMinYear == mMaxYear) "${mMaxYear}年阅读" else "${mMinYear}~${mMaxYear}年阅读"
    }
    override fun startOfPeriod(day: LocalDate): LocalDate {
        return LocalDate.of(mMinYear, 1, 1)
    }

    fun setYearRange(minYear: Int, maxYear: Int) {
        this.mMinYear = minYear
        this.mMaxYear = maxYear
    }
}
