// Stand-in for kizitonwose calendar's `data` range checks (com.kizitonwose.calendar.data.UtilsKt): the only
// `compose` version served (2.5.0) calls checkDateRange, which `data` 2.5.x holds, while the `view` 2.6.2 that
// the year calendar needs calls checkRange of `data` 2.6.2, which dropped checkDateRange; no `data` version holds
// both. This class, built before the jar on the class path, holds both: each fails when the range ends before
// it starts.
@file:JvmName("UtilsKt")

package com.kizitonwose.calendar.data

import java.time.LocalDate
import java.time.YearMonth

fun <T : Comparable<T>> checkRange(start: T, end: T) {
    check(end >= start) { "start: $start is greater than end: $end" }
}

fun checkDateRange(startMonth: YearMonth, endMonth: YearMonth) = checkRange(startMonth, endMonth)

fun checkDateRange(startDate: LocalDate, endDate: LocalDate) = checkRange(startDate, endDate)
