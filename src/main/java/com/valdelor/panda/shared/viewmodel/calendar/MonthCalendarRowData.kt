/*
 * Serializable month row holding nested lists of day numbers alongside nested lists of
 * CalendarRecordData.
 */
package com.valdelor.panda.shared.viewmodel.calendar

import kotlinx.serialization.Serializable

@Serializable
data class MonthCalendarRowData(
    val month: Int,
    val monthDays: List<List<Int>>,
    val records: List<List<CalendarRecordData>>
)
