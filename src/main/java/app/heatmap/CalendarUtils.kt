package app.heatmap

import android.graphics.Color
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.roundToInt

object CalendarUtils {
    /**
     * Index m-1 gives the days before month m, and index 12 is the year length; March gives 59, or
     * 60 in a leap year.
     */
    @JvmField
    val DAYS_BEFORE_MONTH = arrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365)
    @JvmField
    val DAYS_BEFORE_MONTH_LEAP = arrayOf(0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335, 366)

    /**
     * && binds tighter than ||, so 1900 is not a leap year and 2000 is.
     */
    @JvmStatic
    fun isLeapYear(value: Int): Boolean = (value % 4 == 0) && (value % 100 != 0) || (value % 400 == 0);

    fun toCalendar(date: LocalDate2): GregorianCalendar {
        val calendar = GregorianCalendar()
        // The zone is set before the fields, so midnight is taken in GMT rather than in the device
        // zone.
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.YEAR, date.getYear())
        // Calendar.MONTH is zero-based, so the 1-based month is shifted down by one.
        calendar.set(Calendar.MONTH, date.getMonth() - 1)
        calendar.set(Calendar.DATE, date.getDay())
        return calendar
    }

    /**
     * Channels are expected in 0..1 so each product lands in 0..255; 0.5 rounds to 128.
     */
    fun toArgb(color: RgbaColor): Int {
        return Color.argb(
            (255.0 * color.alpha).roundToInt(),
            (255.0 * color.red).roundToInt(),
            (255.0 * color.green).roundToInt(),
            (255.0 * color.blue).roundToInt()
        )
    }
}
