package com.valdelor.panda.shared.viewmodel.calendar

import kotlinx.serialization.Serializable

/**
 * When the day count is not a multiple of seven, rows() ends with a shorter row.
 */
@Serializable
data class CalendarImageData(
    val monthDays: List<DayBooksRecordData>,
) {
    // Splits the month into week rows of seven days.
    fun rows(): List<List<DayBooksRecordData>> = monthDays.chunked(7)
}
