/*
 * Pairs one calendar day with a list of read records.
 */
package com.valdelor.panda.shared.domain.reading

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ReadRecordGroup(
    val day: LocalDate,
    val records: List<ReadRecord>,
)
