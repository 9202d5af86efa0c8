/*
 * Builds locale-aware SimpleDateFormat objects from a skeleton, letting Android choose the
 * pattern's field order for the default locale, and formats in UTC.
 */
package com.valdelor.book.pkg.ui.widget.heatmap.chart

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateFormats {

    @JvmStatic
    fun createBestDateFormat(skeleton: String): SimpleDateFormat {
        val locale = Locale.getDefault()

        return SimpleDateFormat(
            DateFormat.getBestDateTimePattern(locale, skeleton),
            locale,
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
