package com.valdelor.book.pkg.helper

import com.blankj.utilcode.util.TimeUtils
import app.heatmap.LocalDate2
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

/**
 * 时间工具
 */
object TimeHelper {

    /**
     * Callers reach the helper both as TimeHelper and as TimeHelper.instance.
     */
    val instance: TimeHelper get() = this

    /**
     * The mappers read the time as TimeHelper.clock.now().
     */
    val clock: TimeHelper get() = this

    /**
     * 当前时间戳（毫秒）; the callers name it now, currentTime, currentTimeMillis, nowMillis,
     * getTimeMillis, getCurrentTimeMillis, nowInMilliseconds and timeNow.
     */
    fun now(): Long = System.currentTimeMillis()

    fun currentTime(): Long = now()

    fun currentTimeMillis(): Long = now()

    fun nowMillis(): Long = now()

    fun nowInMilliseconds(): Long = now()

    fun getTimeMillis(): Long = now()

    fun getCurrentTimeMillis(): Long = now()

    val timeNow: Long get() = now()

    /** Number of days in the given month (1-12) of the given year. */
    fun getDaysOfMonth(year: Int, month: Int): Int = java.time.YearMonth.of(year, month).lengthOfMonth()

    /** Last day of the seven-day week that starts on the given day. */
    fun getWeekEndDate(day: java.time.LocalDate): java.time.LocalDate = day.plusDays(6)

    /**
     * 毫秒时间戳所在的年份 (yyyy)
     */
    fun formatYear(millis: Long): String = TimeUtils.millis2String(millis, "yyyy")

    /**
     * Same text as formatFullDuration; callers trim its leading space.
     */
    fun formatDuration(durationSeconds: Long): String = formatFullDuration(durationSeconds)

    /**
     * 将秒数格式化为 时:分:秒 (HH:mm:ss)
     */
    fun formatClock(millis: Long): String {
        // The argument is split as a count of seconds: 3725 gives 1 h, 2 min and 5 s, shown as
        // "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
        val h = millis / 1.hours.toLong(DurationUnit.SECONDS)
        val m = millis % 1.hours.toLong(DurationUnit.SECONDS) / 1.minutes.toLong(DurationUnit.SECONDS)
        val s = millis % 1.minutes.toLong(DurationUnit.SECONDS)
        return "${padTwoDigits(h)}:${padTwoDigits(m)}:${padTwoDigits(s)}"
    }

    /**
     * Only a value below 10 gets a leading zero, so two-digit fields keep a fixed width.
     */
    fun padTwoDigits(value: Long): String {
        return if (value < 10) "0$value" else value.toString()
    }

    /**
     * 将毫秒时间戳格式化为 年-月-日 时:分 (yyyy-MM-dd HH:mm)
     */
    fun formatDateTime(millis: Long): String {
        return TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm")
    }

    /**
     * 获取今日日期
     */
    fun today(): LocalDate2 {
        // The date fields are parsed back from the formatted text. toInt accepts a leading zero,
        // so "07" becomes 7.
        val str = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        val split = str.split("-")
        return LocalDate2(split[0].toInt(), split[1].toInt(), split[2].toInt())
    }

    /**
     * 将秒数格式化为中文持续时间
     * 例如：1小时30分钟、15分钟、30秒
     */
    fun formatChineseDuration(durationMillis: Long): String {
        // The input is in seconds. From one minute up, leftover seconds are dropped: 90 gives
        // "1分钟" and 3600 gives "1小时0分钟".
        if (durationMillis < 60) return "${durationMillis}秒"

        val minutes = durationMillis / 60

        if (minutes < 60) {
            return "${minutes}分钟"
        } else {
            val hours = minutes / 60
            return "${hours}小时${minutes % 60}分钟"
        }
    }

    /**
     * 将秒数格式化为 x 小时 x 分钟 x 秒，为 0 的部分省略
     */
    fun formatFullDuration(durationMillis: Long): String {
        // Zero parts are left out, so 3605 gives "1 小时 5 秒". With no hours the text starts with a
        // space (65 gives " 1 分钟 5 秒"), and 0 gives an empty string.
        val str = buildString {
            (durationMillis / 1.hours.toLong(DurationUnit.SECONDS)).also { hour ->
                if (hour > 0) append("$hour 小时")
            }
            (durationMillis % 1.hours.toLong(DurationUnit.SECONDS) / 1.minutes.toLong(
                DurationUnit.SECONDS
            ))
                .also { minute -> if (minute > 0) append(" $minute 分钟") }
            (durationMillis % 1.minutes.toLong(DurationUnit.SECONDS))
                .also { second -> if (second > 0) append(" $second 秒") }
        }
        return str
    }

    /**
     * 将秒数格式化为短持续时间
     * 例如：1h15m、15m、30s
     */
    fun formatShortDuration(durationMillis: Long): String {
        // The cut-offs match formatChineseDuration: 59 gives "59s", 90 gives "1m" and 4500 gives
        // "1h15m".
        if (durationMillis < 60) return "${durationMillis}s"

        val minutes = durationMillis / 60
        if (minutes < 60) return "${minutes}m"

        val hours = minutes / 60
        return "${hours}h${minutes % 60}m"
    }

}
