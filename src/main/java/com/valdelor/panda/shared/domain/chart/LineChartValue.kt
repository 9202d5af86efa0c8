package com.valdelor.panda.shared.domain.chart

import kotlinx.serialization.Serializable

/**
 * 折线图数据点。
 *
 * @property label 可选的 X 轴标签
 */
@Serializable
class LineChartValue(val x: Float, val y: Float, val label: String = "") {
    /**
     * toString leaves out label, so points differing only in label print the same.
     */
    override fun toString(): String = "LineChartValue(x=$x, y=$y)"
}
