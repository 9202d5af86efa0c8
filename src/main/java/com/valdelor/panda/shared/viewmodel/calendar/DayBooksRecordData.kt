/*
 * Groups the book entries for one calendar day; every field has a default, so it can be built with
 * no arguments.
 */
package com.valdelor.panda.shared.viewmodel.calendar

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class DayBooksRecordData(
    val day: Int = -1,
    val date: LocalDate? = null,
    val books: List<DayBookRecordData> = emptyList()
)
