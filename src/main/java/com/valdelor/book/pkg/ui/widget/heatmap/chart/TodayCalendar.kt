/*
 * Gives a GMT calendar set to the start of the current local day, so its date fields match the
 * device's wall-clock date.
 */
package com.valdelor.book.pkg.ui.widget.heatmap.chart

import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class TodayCalendar {
    companion object {
        fun createDayStartCalendar(): GregorianCalendar {
            val tz = TimeZone.getDefault()
            var now = Date().time

            // 1. 转换为本地当天的UTC毫秒
            now = now + tz.getOffset(now)
            // Integer division by 86,400,000 drops the time of day, e.g. 90,000,000 becomes
            // 86,400,000.
            now = (now - (0 * 60 * 1000 + 0 * 60 * 60 * 1000)) / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000)
            val instance = GregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            instance.timeInMillis = now
            return instance
        }
    }
}
