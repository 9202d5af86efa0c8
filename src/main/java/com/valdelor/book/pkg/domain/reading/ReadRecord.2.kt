package com.valdelor.book.pkg.domain.reading

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Groups by startTime only, ignoring fuzzyDate; keys keep first-seen order.
 */
fun List<ReadRecord>.groupByDate(): Map<LocalDate, List<ReadRecord>> {
    val dataMap: MutableMap<LocalDate, MutableList<ReadRecord>> = mutableMapOf()
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        val date = TimeUtils.millis2Date(next.startTime)
        // Date.year counts from 1900 and month from 0, so both are shifted into LocalDate's
        // ranges.
        val localDate = LocalDate.of(
            date.year + 1900, date.month + 1, date.date
        )
        val dataList = dataMap[localDate] ?: mutableListOf()
        dataList.add(next)
        dataMap[localDate] = dataList
    }
    return dataMap
}

/**
 * Keys are local midnight in milliseconds, and values are summed durations.
 */
fun List<ReadRecord>.groupByDay(): Map<Long, Long> = groupingBy { keyDate ->
    val date = Calendar.getInstance()
    // A fuzzyDate of 0 counts as unset, so startTime is used instead.
    date.timeInMillis = if (keyDate.fuzzyDate != 0L) keyDate.fuzzyDate else keyDate.startTime
    date[Calendar.HOUR_OF_DAY] = 0
    date[Calendar.MINUTE] = 0
    date[Calendar.SECOND] = 0
    date[Calendar.MILLISECOND] = 0
    date.timeInMillis
}.aggregate { _, accumulator: Long?, element, first ->
    if (first) element.duration else accumulator!! + element.duration
}

fun List<ReadRecord>.groupByMonth(): Map<String, Long> = groupingBy { keyDate ->
    val date = Date(if (keyDate.fuzzyDate != 0L) keyDate.fuzzyDate else keyDate.startTime)
    SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
}.aggregate { _, accumulator: Long?, element, first ->
    if (first) element.duration else accumulator!! + element.duration
}

fun List<ReadRecord>.groupByWeek(): Map<Int, Long> = groupingBy { keyDate ->
    val date = Calendar.getInstance()
    date.timeInMillis = if (keyDate.fuzzyDate != 0L) keyDate.fuzzyDate else keyDate.startTime
    // Keyed by week number alone, so the same week in different years merges.
    date[Calendar.WEEK_OF_YEAR]
}.aggregate { _, accumulator: Long?, element, first ->
    if (first) element.duration else accumulator!! + element.duration
}

fun List<ReadRecord>.groupByYear(): Map<Int, Long> = groupingBy { keyDate ->
    val date = Calendar.getInstance()
    date.timeInMillis = if (keyDate.fuzzyDate != 0L) keyDate.fuzzyDate else keyDate.startTime
    date[Calendar.YEAR]
}.aggregate { _, accumulator: Long?, element, first ->
    if (first) element.duration else accumulator!! + element.duration
}

fun ReadRecord.readHour(): Int {
    val date = Calendar.getInstance()
    date.timeInMillis = if (this.fuzzyDate != 0L) this.fuzzyDate else this.startTime
    // HOUR is the 12-hour field, from 0 to 11.
    return date[Calendar.HOUR]
}
