/*
 * Lays out the month containing date as rows of seven cells, Monday first, padding with -1.
 */
package calendargrid

import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.plus

/**
 * 月历网格：按周一到周日分行，每格是当月的日（1 起）；月初之前与月末之后的空位为 -1
 */
fun buildMonthGridDays(date: LocalDate): List<List<Int>> {
    val firstDay = LocalDate(date.year, date.monthNumber, 1)
    val daysInMonth = firstDay.plus(DatePeriod(months = 1)).let { next ->
        (next.toEpochDays() - firstDay.toEpochDays()).toInt()
    }
    // 周一为 0，周日为 6
    val leading = firstDay.dayOfWeek.isoDayNumber - DayOfWeek.MONDAY.isoDayNumber
    val cells = List(leading) { -1 } + (1..daysInMonth).toList()
    // Pads the last row to seven; the outer % 7 adds nothing to a full row. Example: 31 days
    // starting Wednesday give leading 2, 33 cells, trailing 2, five rows.
    val trailing = (7 - cells.size % 7) % 7
    return (cells + List(trailing) { -1 }).chunked(7)
}
