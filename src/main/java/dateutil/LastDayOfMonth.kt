package dateutil

import kotlinx.datetime.LocalDate

fun lastDayOfMonth(date: LocalDate): LocalDate {
    // This relies on daysInMonth, so the last day of any month is always valid.
    return LocalDate(date.year, date.month, date.daysInMonth())
}
