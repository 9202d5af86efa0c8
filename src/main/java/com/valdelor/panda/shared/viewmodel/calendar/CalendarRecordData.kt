/*
 * Describes one book's calendar entry on a given day, serializable with the date written as year,
 * month and day components.
 */
package com.valdelor.panda.shared.viewmodel.calendar

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.LocalDateComponentSerializer

/**
 * Only columnCount can change after construction; isStart, isEnd and showInfo all default to true.
 */
@Serializable
data class CalendarRecordData(
    @Serializable(with = LocalDateComponentSerializer::class)
    val day: LocalDate,
    val bookId: String,
    val bookName: String,
    val cover: String,
    val primaryColor: Int,
    val row: Int,
    var columnCount: Int,
    val isStart: Boolean = true,
    val isEnd: Boolean = true,
    val showInfo: Boolean = true,
)
