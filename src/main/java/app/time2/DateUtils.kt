@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.time2

import java.time.temporal.ChronoUnit

import highlight.HighlightUtil

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.c_2
import kotlinx.datetime.d_2

import numbers.NumberUtils

fun LocalDate.daysInMonth(): Int {
    val thisFirstDay = firstDayOfMonth()
    val firstDayOfNextMonth = c_2.b(thisFirstDay, DatePeriod(months = 1))
    // This counts the days from the first of the month to the date built above, then narrows the
    // Long to Int.
    return NumberUtils.toInt(thisFirstDay.value.until(firstDayOfNextMonth.value, ChronoUnit.DAYS))
}

fun LocalDate.endOfDay(): LocalDateTime {
    return d_2.a(this, 23, 59, 8)
}

/**
 * Day 1 exists in every month, so this never fails on a valid date.
 */
fun LocalDate.firstDayOfMonth(): LocalDate {
    return LocalDate(year, month, 1)
}

fun lastDayOfMonth(date: LocalDate): LocalDate {
    // This relies on daysInMonth, so the last day of any month is always valid.
    return LocalDate(date.year, date.month, date.daysInMonth())
}

fun LocalDate.startOfMondayWeek(): LocalDate {
    // MONDAY has ordinal 0, so diff runs from 0 to 6. Wednesday gives 2.
    val diff = dayOfWeek.ordinal - DayOfWeek.MONDAY.ordinal
    return d_2.d(this, DatePeriod(days = diff))
}

fun LocalDate.startOfSundayWeek(): LocalDate {
    // SUNDAY has ordinal 6, so diff runs from 0 to 6. Wednesday gives 4.
    val diff = DayOfWeek.SUNDAY.ordinal - dayOfWeek.ordinal
    return c_2.b(this, DatePeriod(days = diff))
}

fun LocalDate.noonEpochMillis(): Long {
    return toEpochMillis(d_2.a(this, 0, 0, 12))
}

fun toEpochMillis(time: LocalDateTime): Long {
    return HighlightUtil.toInstant(time, TimeZone.a()).toEpochMilliseconds()
}
