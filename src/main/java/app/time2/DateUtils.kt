/*
 * Date helpers on kotlinx-datetime values for month lengths, month bounds, week starts and epoch
 * milliseconds. The suppression lets daysInMonth reach the library's internal java.time value.
 * Conversions to milliseconds use the device's current default time zone, so the same date gives
 * different numbers in different zones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.time2

import java.time.temporal.ChronoUnit


import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant

/**
 * Counts the days from the first of this month to the first of the next; for any day in February
 * 2024 that is Feb 1 to Mar 1, giving 29.
 */
fun LocalDate.daysInMonth(): Int {
    val thisFirstDay = firstDayOfMonth()
    val firstDayOfNextMonth = thisFirstDay.plus(DatePeriod(months = 1))
    return thisFirstDay.value.until(firstDayOfNextMonth.value, ChronoUnit.DAYS).toInt()
}

/**
 * The time is the last whole second of the day, so fractions of a second after 23:59:59 fall
 * outside it.
 */
fun LocalDate.endOfDay(): LocalDateTime {
    return atTime(23, 59, 59)
}

fun LocalDate.firstDayOfMonth(): LocalDate {
    return LocalDate(year, month, 1)
}

fun lastDayOfMonth(date: LocalDate): LocalDate {
    return LocalDate(date.year, date.month, date.daysInMonth())
}

/**
 * ISO ordinals start at Monday = 0, so a Thursday (3) moves back 3 days to Monday, and a Monday
 * stays put.
 */
fun LocalDate.startOfMondayWeek(): LocalDate {
    val diff = dayOfWeek.ordinal - DayOfWeek.MONDAY.ordinal
    return minus(DatePeriod(days = diff))
}

fun LocalDate.startOfSundayWeek(): LocalDate {
    val diff = DayOfWeek.SUNDAY.ordinal - dayOfWeek.ordinal
    return plus(DatePeriod(days = diff))
}

fun LocalDate.noonEpochMillis(): Long {
    return toEpochMillis(atTime(0, 0))
}

fun toEpochMillis(time: LocalDateTime): Long {
    return time.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
}
