/*
 * Builds blank notes and counts notes by the day, month or year of createTime, which is read as
 * epoch milliseconds in the default time zone. Each grouping returns a map from period key to
 * count, and an empty list gives an empty map.
 */
@file:JvmName("NoteKt")

package com.valdelor.book.pkg.domain.note

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every field is empty, null, false or zero except bookUid.
 */
fun createDefaultNote(bookUid: String) = Note("", bookUid, null,
    "", "", false, false, 0L, 0L, 0L)

fun List<Note>.groupByDay(): Map<Long, Long> {
    val grouped = mutableMapOf<Long, Long>()
    forEach {
        val cal = Calendar.getInstance()
        cal.timeInMillis = it.createTime
        // Clearing hour through millisecond moves each time to local midnight, so notes at 09:00
        // and 14:30 on one day share a key.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val key: Long = cal.timeInMillis
        grouped[key] = grouped.getOrDefault(key, 0) + 1
    }
    return grouped
}

fun List<Note>.groupByMonth(): Map<String, Long> {
    val grouped = mutableMapOf<String, Long>()
    forEach {
        // A new formatter is made for each note. Keys are a four-digit year, a dash and a
        // two-digit month.
        val key = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date(it.createTime))
        grouped[key] = grouped.getOrDefault(key, 0) + 1
    }
    return grouped
}

fun List<Note>.groupByYear(): Map<Int, Long> {
    val grouped = mutableMapOf<Int, Long>()
    forEach {
        val cal = Calendar.getInstance()
        cal.timeInMillis = it.createTime
        // The key is the year number in the default time zone.
        val key = cal[Calendar.YEAR]
        grouped[key] = grouped.getOrDefault(key, 0) + 1
    }
    return grouped
}
