/*
 * Formats epoch-millisecond timestamps and second counts as display strings, and parses date
 * strings back into epoch milliseconds. Every timestamp formatter converts through the
 * Long.toLocalDateTime extension, so all output follows the device's current system time zone.
 * padTwo builds the two-digit hour, minute, month and day fields. parseDefaultDate builds a
 * year-month-day format and passes it to parseDate, which drops any text after a space before
 * parsing.
 */
package com.valdelor.panda.shared.helper

import app.time2.noonEpochMillis
import kotlinx.datetime.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalTime::class)
object TimeUtils {

    /** 格式化小时:分 (HH:mm) */
    fun formatHourMinute(millis: Long): String {
        // The same timestamp can give different hour and minute values on devices set to different
        // time zones.
        val dt = millis.toLocalDateTime()
        dt.date.format(LocalDate.Formats.ISO)
        return "${dt.hour.padTwo()}:${dt.minute.padTwo()}"
    }

    /** 格式化时间段为人类可读文字 (如 "2h30m", "45s") */
    fun formatDuration(seconds: Long): String {
        // Anything of a minute or more drops its leftover seconds, so 90 gives "1m" and 9000 gives
        // 150 minutes, which becomes "2h30m".
        if (seconds < 60) return "${seconds}s"
        val minutes = seconds / 60
        if (minutes < 60) return "${minutes}m"
        val hours = minutes / 60
        val remainMin = minutes % 60
        return "${hours}h${remainMin}m"
    }

    /**
     * Only values below 10 gain a leading zero, so 7 gives "07" and 123 stays "123".
     */
    fun Int.padTwo(): String = if (this < 10) "0$this" else "$this"

    /**
     * The extension and this plain function would both compile to a static padTwo(int) on the JVM,
     * so this one needs a different JVM name.
     */
    @JvmName("padTwoOf")
    fun padTwo(value: Int): String = value.padTwo()

    /** 将时间戳格式化为 yyyy-MM 格式 */
    fun formatYearMonth(millis: Long): String {
        val dt = millis.toLocalDateTime()
        dt.date.format(LocalDate.Formats.ISO)
        return "${dt.year}-${dt.monthNumber.padTwo()}"
    }

    /**
     * 格式化 Long 类型时间为 yyyy-MM-dd 格式
     */
    fun formatDate(millis: Long): String {
        val dt = millis.toLocalDateTime()
        dt.date.format(LocalDate.Formats.ISO)
        return "${dt.year}-${dt.monthNumber.padTwo()}-${dt.dayOfMonth.padTwo()}"
    }

    /**
     * 格式化 Long 类型时间为 yyyy-MM-dd HH:mm 格式
     */
    fun formatDateTime(millis: Long): String {
        val dt = millis.toLocalDateTime()
        dt.date.format(LocalDate.Formats.ISO)
        return "${dt.year}-${dt.monthNumber.padTwo()}-${dt.dayOfMonth.padTwo()} " +
                "${dt.hour.padTwo()}:${dt.minute.padTwo()}"
    }

    /**
     * 格式化 Long 类型时间为 yyyy-MM-dd HH:mm 格式
     */
    fun formatDateTimeShort(millis: Long): String {
        val dt = millis.toLocalDateTime()
        return "${dt.year}-${dt.monthNumber.padTwo()}-${dt.dayOfMonth.padTwo()} " +
                "${dt.hour.padTwo()}:${dt.minute.padTwo()}"
    }

    /**
     * 获取当前时间戳
     */
    fun currentTimeMillis(): Long {
        return Clock.System.now().toEpochMilliseconds()
    }

    /**
     * 获取当前日期
     */
    fun currentDate(): LocalDate {
        // The date is taken in the system default zone, as the formatters use.
        return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    }

    /** 格式化时间段为可读文字（如"2 小时 30 分钟"） */
    fun formatDurationText(totalSeconds: Long): String {
        val sb = StringBuilder()
        // 3725 splits into 1 hour, 2 minutes and 5 seconds, giving "1 小时 2 分钟 5 秒". Zero parts are
        // skipped, so an input of 0 gives an empty string.
        val hours = totalSeconds / 3600
        if (hours > 0) sb.append("$hours 小时")
        val minutes = (totalSeconds % 3600) / 60
        if (minutes > 0) sb.append(" $minutes 分钟")
        val seconds = totalSeconds % 60
        if (seconds > 0) sb.append(" $seconds 秒")
        return sb.toString()
    }

    fun parseDate(date: String, formatter: DateTimeFormat<LocalDate>): Long {
        val noonDate = when {
            // Any time part after the first space is dropped so that only the date text reaches
            // the parser.
            date.contains(" ") -> date.split(" ").first()
            else -> date
        }
        return LocalDate.parse(noonDate, formatter).noonEpochMillis()
    }

    fun parseDefaultDate(date: String): Long {
        // Month and day are declared without zero padding.
        val formatter = LocalDate.Format {
            year()
            char('-')
            monthNumber(padding = Padding.NONE)
            char('-')
            dayOfMonth(padding = Padding.NONE)
        }
        return parseDate(date, formatter)
    }

    fun Long.toLocalDateTime(): LocalDateTime = Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.currentSystemDefault())

    /**
     * Renamed on the JVM for the same signature clash as padTwoOf.
     */
    @JvmName("toLocalDateTimeOf")
    fun toLocalDateTime(millis: Long): LocalDateTime = millis.toLocalDateTime()
}
