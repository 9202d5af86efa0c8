/*
 * Immutable value holding a start time, an end time and a duration, all as Long values.
 */
package com.valdelor.book.pkg.domain.reading

data class ReadingTimerInfo(
    val startTime: Long,
    val endTime: Long,
    val duration: Long
)
