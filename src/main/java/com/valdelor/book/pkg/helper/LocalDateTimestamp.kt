package com.valdelor.book.pkg.helper

import java.time.LocalDate
import java.time.ZoneId

/** The epoch milliseconds of this day's start (00:00) in the device's time zone. */
fun LocalDate.toTimestamp(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
