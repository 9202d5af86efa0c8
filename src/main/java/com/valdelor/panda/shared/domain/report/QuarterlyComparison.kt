/*
 * Wraps per-quarter ChartValue entries in one serializable object, keeping list order as given.
 */
package com.valdelor.panda.shared.domain.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import kotlinx.serialization.Serializable

@Serializable
data class QuarterlyComparison(  // QuarterlyComparison - 季度对比数据
    val values: List<ChartValue>  // 各季度的值
)
