/*
 * A single-constant setting: BAR_CHART is the only chart style defined.
 */
package com.valdelor.panda.shared.domain.settings

/**
 * 报告中阅读时长图表的样式。
 */
enum class ReportChartType {
    BAR_CHART,
}
