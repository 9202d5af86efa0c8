/*
 * A serializable widget payload that pairs a book count with a list of chart values.
 */
package com.valdelor.panda.shared.domain.widget

import com.valdelor.panda.shared.domain.chart.ChartValue
import kotlinx.serialization.Serializable

@Serializable
data class WidgetReadDurationInfo(val bookCount: Int, val data: List<ChartValue>)
