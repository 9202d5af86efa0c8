/*
 * Holds a month as nested lists of day numbers and calendar records.
 */
package com.valdelor.panda.shared.viewmodel.calendar

import kotlinx.serialization.Serializable

@Serializable
data class CalendarData(
    val monthDays: List<List<Int>>,
    val records: List<List<CalendarRecordData>>
)
