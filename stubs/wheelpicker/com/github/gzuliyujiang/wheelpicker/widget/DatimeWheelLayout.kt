// Stand-in for AndroidPicker's DatimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget): a
// DateWheelLayout beside a TimeWheelLayout, kept within a date-time range, that reports the picked
// date and time.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity

class DatimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWheelLayout(context, attrs) {

    val dateWheelLayout = DateWheelLayout(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f)) }
    val timeWheelLayout = TimeWheelLayout(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f)) }

    private var startValue = DatimeEntity()
    private var endValue = DatimeEntity()
    private var listener: OnDatimeSelectedListener? = null

    val selectedYear: Int get() = dateWheelLayout.selectedYear
    val selectedMonth: Int get() = dateWheelLayout.selectedMonth
    val selectedDay: Int get() = dateWheelLayout.selectedDay
    val selectedHour: Int get() = timeWheelLayout.selectedHour
    val selectedMinute: Int get() = timeWheelLayout.selectedMinute
    val selectedSecond: Int get() = timeWheelLayout.selectedSecond

    init {
        dateWheelLayout.onChanged = { fillTimes(TimeEntity(selectedHour, selectedMinute, selectedSecond)); notifySelected() }
        timeWheelLayout.onChanged = { notifySelected() }
    }

    override fun wheelViews(): List<WheelView> =
        listOf(dateWheelLayout.yearWheelView, dateWheelLayout.monthWheelView, dateWheelLayout.dayWheelView,
            timeWheelLayout.hourWheelView, timeWheelLayout.minuteWheelView, timeWheelLayout.secondWheelView)

    fun setRange(startValue: DatimeEntity, endValue: DatimeEntity, defaultValue: DatimeEntity? = null) {
        this.startValue = startValue
        this.endValue = endValue
        val value = defaultValue ?: startValue
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), value.getDate())
        fillTimes(value.getTime())
    }

    /** The time range is bounded only on the first and the last day of the date range. */
    private fun fillTimes(time: TimeEntity) {
        val date = dateWheelLayout.run { com.github.gzuliyujiang.wheelpicker.entity.DateEntity(selectedYear, selectedMonth, selectedDay) }
        val start = if (date == startValue.getDate()) startValue.getTime() else TimeEntity(0, 0, 0)
        val end = if (date == endValue.getDate()) endValue.getTime() else TimeEntity(23, 59, 59)
        timeWheelLayout.setRange(start, end, time.coerceIn(start, maxOf(start, end)))
    }

    fun setDateMode(dateMode: Int) = dateWheelLayout.setDateMode(dateMode)

    fun setTimeMode(timeMode: Int) = timeWheelLayout.setTimeMode(timeMode)

    fun setDateFormatter(formatter: DateFormatter) = dateWheelLayout.setDateFormatter(formatter)

    fun setOnDatimeSelectedListener(listener: OnDatimeSelectedListener) {
        this.listener = listener
    }

    private fun notifySelected() {
        listener?.onDatimeSelected(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute, selectedSecond)
    }
}
