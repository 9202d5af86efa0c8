/*
 * A record's time is chosen by recordTimestamp. The daily sum keys durations by that time's local
 * date, in the order dates first appear. The monthly and yearly sums fold the daily map, so all
 * three skip the same records.
 */
package com.valdelor.panda.shared.viewmodel.report

import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month

/**
 * Reading time summed per day and per month; each record counts on the day of its
 * recordTimestamp, and a record without any time is left out.
 */
object ReadRecordAggregates {
    /**
     * Uses the first positive value among startTime, fuzzyDate and endTime, and otherwise
     * createTime, which may itself be zero. Example: startTime 0 and fuzzyDate 5000 give 5000.
     */
    fun recordTimestamp(record: ReadRecord): Long {
        return when {
            record.startTime > 0L -> record.startTime
            record.fuzzyDate > 0L -> record.fuzzyDate
            record.endTime > 0L -> record.endTime
            else -> record.createTime
        }
    }

    fun dailyDurations(records: List<ReadRecord>): LinkedHashMap<LocalDate, Long> {
        val perDay = linkedMapOf<LocalDate, Long>()
        records.forEach { record ->
            val millis = recordTimestamp(record)
            if (millis <= 0L) return@forEach
            val date = TimeUtils.toLocalDateTime(millis).date
            // A date not yet seen starts at zero. Example: durations of 30 and 45 on one date sum
            // to 75.
            perDay[date] = (perDay[date] ?: 0L) + record.duration
        }
        return perDay
    }

    fun monthlyDurations(records: List<ReadRecord>): LinkedHashMap<Month, Long> {
        val perMonth = linkedMapOf<Month, Long>()
        // Only the Month is used as the key, so the same month in different years shares one
        // total.
        dailyDurations(records).forEach { (date, duration) ->
            perMonth[date.month] = (perMonth[date.month] ?: 0L) + duration
        }
        return perMonth
    }

    fun yearlyDurations(records: List<ReadRecord>): LinkedHashMap<Int, Long> {
        val perYear = linkedMapOf<Int, Long>()
        dailyDurations(records).forEach { (date, duration) ->
            perYear[date.year] = (perYear[date.year] ?: 0L) + duration
        }
        return perYear
    }
}
