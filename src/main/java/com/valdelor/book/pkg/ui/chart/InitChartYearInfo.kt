/*
 * Calls initYearInfo on the given ChartViewModel and suspends until it returns.
 */
package com.valdelor.book.pkg.ui.chart

import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel

/**
 * 获取年度信息
 */
suspend fun initChartYearInfo(
    chartState: ChartViewModel
) {
    chartState.initYearInfo()
}
