// Stand-in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang.wheelpicker.widget): hour,
// minute and second wheels (24-hour) kept within a range, for picking a time of day.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity

class TimeWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWheelLayout(context, attrs) {

    val hourWheelView: WheelView = newWheel()
    val minuteWheelView: WheelView = newWheel()
    val secondWheelView: WheelView = newWheel()

    private var startValue = TimeEntity.target(0, 0, 0)
    private var endValue = TimeEntity.target(23, 59, 59)

    /** Called after the user changed the time, for DatimeWheelLayout. */
    internal var onChanged: (() -> Unit)? = null

    val selectedHour: Int get() = hourWheelView.getCurrentItem() as? Int ?: 0
    val selectedMinute: Int get() = minuteWheelView.getCurrentItem() as? Int ?: 0
    val selectedSecond: Int get() = secondWheelView.getCurrentItem() as? Int ?: 0

    init {
        val label: (Any?) -> String = { "%02d".format(it as Int) }
        wheelViews().forEach { it.formatter = label }
        hourWheelView.onWheelChangedListener = { _, _ -> fillMinutes(selectedMinute, selectedSecond); onChanged?.invoke() }
        minuteWheelView.onWheelChangedListener = { _, _ -> fillSeconds(selectedSecond); onChanged?.invoke() }
        secondWheelView.onWheelChangedListener = { _, _ -> onChanged?.invoke() }
        setRange(startValue, endValue, startValue)
        setTimeMode(TimeMode.HOUR_24_NO_SECOND)
    }

    override fun wheelViews(): List<WheelView> = listOf(hourWheelView, minuteWheelView, secondWheelView)

    /** The range applies to the times of one day: [startValue] on the first, [endValue] on the last. */
    fun setRange(startValue: TimeEntity, endValue: TimeEntity, defaultValue: TimeEntity? = null) {
        this.startValue = startValue
        this.endValue = endValue
        val value = defaultValue ?: startValue
        val hours = (startValue.hour..endValue.hour).toList()
        hourWheelView.setData(hours, hours.indexOf(value.hour).coerceAtLeast(0))
        fillMinutes(value.minute, value.second)
    }

    private fun fillMinutes(minute: Int, second: Int) {
        val hour = selectedHour
        val first = if (hour == startValue.hour) startValue.minute else 0
        val last = if (hour == endValue.hour) endValue.minute else 59
        val minutes = (first..last).toList()
        minuteWheelView.setData(minutes, minutes.indexOf(minute.coerceIn(first, last)).coerceAtLeast(0))
        fillSeconds(second)
    }

    private fun fillSeconds(second: Int) {
        val atStart = selectedHour == startValue.hour && selectedMinute == startValue.minute
        val atEnd = selectedHour == endValue.hour && selectedMinute == endValue.minute
        val first = if (atStart) startValue.second else 0
        val last = if (atEnd) endValue.second else 59
        val seconds = (first..last).toList()
        secondWheelView.setData(seconds, seconds.indexOf(second.coerceIn(first, last)).coerceAtLeast(0))
    }

    /**
     * Any mode but NONE shows the same 0-23 hour wheel and the minute wheel, and seconds show only
     * for HOUR_24_HAS_SECOND. There is no AM/PM wheel in this stub, unlike AndroidPicker's
     * TimeWheelLayout, whose 12-hour modes show a 1-12 hour wheel with a meridiem wheel.
     */
    fun setTimeMode(timeMode: Int) {
        hourWheelView.visibility = if (timeMode == TimeMode.NONE) View.GONE else View.VISIBLE
        minuteWheelView.visibility = hourWheelView.visibility
        secondWheelView.visibility = if (timeMode == TimeMode.HOUR_24_HAS_SECOND) View.VISIBLE else View.GONE
    }
}
