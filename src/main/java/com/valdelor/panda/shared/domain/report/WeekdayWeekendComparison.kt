/*
 * Pairs the chart values for weekdays and for weekends so a report can compare them.
 */
package com.valdelor.panda.shared.domain.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import kotlinx.serialization.Serializable

@Serializable
data class WeekdayWeekendComparison(
    val weekday: ChartValue,
    val weekend: ChartValue,
)
