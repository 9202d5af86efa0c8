/*
 * Serializable record of one finished book: its name, completion time and finish date.
 */
package com.valdelor.panda.shared.domain.report

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class BookCompletionRecord(
    val bookName: String,
    val completionTime: Long,
    val finishDate: LocalDate
)
