/*
 * Serializable snapshot of one year's calendar: month rows, plus heat-map entries and per-day
 * image records that default to empty.
 */
package com.valdelor.panda.shared.viewmodel.calendar

import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import kotlinx.serialization.Serializable

@Serializable
data class YearCalendarData(
    val months: List<MonthCalendarRowData>,
    val heatMap: List<HeatMapInfo> = emptyList(),
    val yearImageDays: List<DayBooksRecordData> = emptyList(),
)
