package dates

import highlight.HighlightUtil
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.LocalDate
import kotlinx.datetime.d_2

fun toEpochMillis(time: LocalDateTime): Long {
    return HighlightUtil.toInstant(time, TimeZone.a()).toEpochMilliseconds()
}

fun LocalDate.noonEpochMillis(): Long {
    return toEpochMillis(d_2.a(this, 0, 0, 12))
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
