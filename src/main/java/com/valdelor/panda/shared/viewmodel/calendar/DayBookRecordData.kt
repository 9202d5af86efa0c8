/*
 * Serializable entry that ties one book, with its id, name, cover and Int color, to a date.
 */
package com.valdelor.panda.shared.viewmodel.calendar

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class DayBookRecordData(
    val date: LocalDate,
    val bookId: String,
    val bookName: String,
    val cover: String,
    val primaryColor: Int
)
