/*
 * Pairs one calendar day with a list of read records.
 */
package com.valdelor.book.pkg.domain.reading

import java.time.LocalDate

/**
 * As a data class, equality compares both the day and the records list.
 */
data class ReadRecordGroup(
    val day:   LocalDate,
    val records: List<ReadRecord>
)
