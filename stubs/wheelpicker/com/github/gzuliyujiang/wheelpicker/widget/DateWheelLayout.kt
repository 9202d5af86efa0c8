// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget): year,
// month and day wheels kept within a range (the months and days offered follow the year and month
// picked) that report the picked date.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWheelLayout(context, attrs) {

    val yearWheelView: WheelView = newWheel()
    val monthWheelView: WheelView = newWheel()
    val dayWheelView: WheelView = newWheel()

    private var startValue = DateEntity.target(1900, 1, 1)
    private var endValue = DateEntity.target(2100, 12, 31)
    private var listener: OnDateSelectedListener? = null

    /** Called after the user changed the date, for DatimeWheelLayout. */
    internal var onChanged: (() -> Unit)? = null

    val selectedYear: Int get() = yearWheelView.getCurrentItem() as? Int ?: startValue.year
    val selectedMonth: Int get() = monthWheelView.getCurrentItem() as? Int ?: 1
    val selectedDay: Int get() = dayWheelView.getCurrentItem() as? Int ?: 1

    init {
        yearWheelView.onWheelChangedListener = { _, _ -> fillMonths(selectedMonth, selectedDay); notifySelected() }
        monthWheelView.onWheelChangedListener = { _, _ -> fillDays(selectedDay); notifySelected() }
        dayWheelView.onWheelChangedListener = { _, _ -> notifySelected() }
        setRange(startValue, endValue, DateEntity.today())
    }

    override fun wheelViews(): List<WheelView> = listOf(yearWheelView, monthWheelView, dayWheelView)

    fun setRange(startValue: DateEntity, endValue: DateEntity, defaultValue: DateEntity? = null) {
        // A start later than the end is swapped into order here, while AndroidPicker's
        // DateWheelLayout throws IllegalArgumentException instead.
        this.startValue = minOf(startValue, endValue)
        this.endValue = maxOf(startValue, endValue)
        val value = (defaultValue ?: this.startValue).coerceIn(this.startValue, this.endValue)
        val years = (this.startValue.year..this.endValue.year).toList()
        yearWheelView.setData(years, years.indexOf(value.year))
        fillMonths(value.month, value.day)
    }

    private fun fillMonths(month: Int, day: Int) {
        val year = selectedYear
        val first = if (year == startValue.year) startValue.month else 1
        val last = if (year == endValue.year) endValue.month else 12
        val months = (first..last).toList()
        monthWheelView.setData(months, months.indexOf(month.coerceIn(first, last)))
        fillDays(day)
    }

    private fun fillDays(day: Int) {
        val year = selectedYear
        val month = selectedMonth
        val length = Calendar.getInstance().run {
            clear()
            set(year, month - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val first = if (year == startValue.year && month == startValue.month) startValue.day else 1
        val last = if (year == endValue.year && month == endValue.month) minOf(endValue.day, length) else length
        val days = (first..last).toList()
        dayWheelView.setData(days, days.indexOf(day.coerceIn(first, last)).coerceAtLeast(0))
    }

    fun setDateMode(dateMode: Int) {
        yearWheelView.visibility = if (dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH) View.VISIBLE else View.GONE
        monthWheelView.visibility = if (dateMode == DateMode.NONE) View.GONE else View.VISIBLE
        dayWheelView.visibility = if (dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY) View.VISIBLE else View.GONE
    }

    fun setDateFormatter(formatter: DateFormatter) {
        yearWheelView.formatter = { formatter.formatYear(it as Int) }
        monthWheelView.formatter = { formatter.formatMonth(it as Int) }
        dayWheelView.formatter = { formatter.formatDay(it as Int) }
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    private fun notifySelected() {
        listener?.onDateSelected(selectedYear, selectedMonth, selectedDay)
        onChanged?.invoke()
    }
}
