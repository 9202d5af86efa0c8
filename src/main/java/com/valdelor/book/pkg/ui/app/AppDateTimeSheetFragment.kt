/*
 * Shows a bottom sheet with a combined date and time wheel and returns the chosen moment as epoch
 * milliseconds. show stores the current, start and end times in the arguments and keeps the lambda
 * in a field, and initArguments reads the times back. initView turns each millisecond value into a
 * wheel entity through a Calendar in the device's default time zone, then sets the range and the
 * initial selection. The confirm click reads the wheel's selected fields back into a Calendar to
 * rebuild milliseconds. A start or end of 0 stands for an open bound and is replaced by a fixed
 * date.
 */
package com.valdelor.book.pkg.ui.app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.valdelor.book.pkg.databinding.FragmentAppDateTimeSheetBinding
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter as DateFormatter
import com.evdavex.mojito.entension.visible
import java.util.Calendar

@AndroidEntryPoint(BaseAppBottomSheetFragment::class)
class AppDateTimeSheetFragment : Hilt_AppDateTimeSheetFragment<FragmentAppDateTimeSheetBinding>() {

    companion object {

        /**
         * All three times are always put into the bundle, so the System.currentTimeMillis defaults
         * in initArguments apply only to arguments that lack a key.
         */
        fun show(
            fm: FragmentManager,
            currentTimeMillis: Long,
            startTimeMillis: Long,
            endTimeMillis: Long,
            listener: (Long) -> Unit
            ): AppDateTimeSheetFragment {

            val fragment = AppDateTimeSheetFragment()

            val args = Bundle()
            args.putLong("start_time", startTimeMillis)
            args.putLong("end_time", endTimeMillis)
            args.putLong("current_time", currentTimeMillis)

            fragment.arguments = args
            fragment.listener = listener
            fragment.show(fm, "AppDateTimeSheetFragment")

            return fragment
        }

    }

    private var listener: ((Long) -> Unit)? = null
    private var currentTime = 0L
    private var startTime = 0L
    private var endTime = 0L

    override fun initArguments(arguments: Bundle?) {
        arguments?.let { args ->
            currentTime = args.getLong("current_time", System.currentTimeMillis())
            startTime = args.getLong("start_time", System.currentTimeMillis())
            endTime = args.getLong("end_time", System.currentTimeMillis())
        }
    }

    override fun initView(view: View) {
        super.initView(view)



        binding.btnConfirm.setOnClickListener {
            val wheel = binding.dateTimeWheel

            // Calendar months are 0-based and the wheel's are 1-based, so a selected month of 3
            // (March) becomes 2 here.
            val calendar = Calendar.getInstance()
            // 设置具体的日期和时间
            calendar.set(
                wheel.selectedYear,
                wheel.selectedMonth - 1,
                wheel.selectedDay,
                wheel.selectedHour,
                wheel.selectedMinute,
                wheel.selectedSecond
            )
            val newTimeMillis = calendar.timeInMillis

            // With listener null, the click only closes the sheet.
            listener?.invoke(newTimeMillis)
            finish()

        }

            binding.dateTimeWheel.visible()
            binding.dateTimeWheel.setDateMode(DateMode.YEAR_MONTH_DAY)
            // This mode hides the seconds column, but the confirm click still reads
            // selectedSecond.
            binding.dateTimeWheel.setTimeMode(TimeMode.HOUR_24_NO_SECOND)
            binding.dateTimeWheel.setDateFormatter(DateFormatter())
            binding.dateTimeWheel.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
            binding.dateTimeWheel.setSelectedTextColor(onSurfaceColor)
            binding.dateTimeWheel.setCurtainColor(surfaceColor)
            binding.dateTimeWheel.setCurtainEnabled(true)


        // This Calendar turns currentTime into the fields of the initial selection.
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(currentTime)


        val lowCalendar: Calendar
        // A start of 0 means no lower bound was given, so the range then begins on 1 January 1900.
        if (startTime != 0L) {
            lowCalendar = Calendar.getInstance()
            lowCalendar.setTimeInMillis(startTime)
        } else {
            lowCalendar = Calendar.getInstance()
            lowCalendar.set(1900, Calendar.JANUARY, 1)
        }
        val highCalendar: Calendar
        // An end of 0 likewise means no upper bound, so the range then ends on 1 January 2100.
        if (endTime != 0L) {
            highCalendar = Calendar.getInstance()
            highCalendar.setTimeInMillis(endTime)
        } else {
            highCalendar = Calendar.getInstance()
            highCalendar.set(2100, Calendar.JANUARY, 1)
        }

        // Logs both bounds as readable times, together with the full Calendar dumps.
        LogUtils.d("lowerTime: $lowCalendar ${TimeUtils.millis2String(lowCalendar.timeInMillis, "yyyy-MM-dd HH:mm:ss")} higherTime: ${TimeUtils.millis2String(highCalendar.timeInMillis, "yyyy-MM-dd HH:mm:ss")} $highCalendar")

        // Each entity copies the Calendar fields and adds 1 to the month: a Calendar in March
        // reports MONTH 2, which is stored as month 3.
        val startDatimeEntity = DatimeEntity().apply {
            setDate(
                DateEntity.target(
                    lowCalendar.get(Calendar.YEAR),
                    lowCalendar.get(Calendar.MONTH) + 1,
                    lowCalendar.get(Calendar.DATE)
                )
            )
            setTime(
                TimeEntity.target(
                    lowCalendar.get(Calendar.HOUR_OF_DAY),
                    lowCalendar.get(Calendar.MINUTE),
                    lowCalendar.get(Calendar.SECOND)
                )
            )
        }

        val endDatimeEntity = DatimeEntity().apply {
            setDate(
                DateEntity.target(
                    highCalendar.get(Calendar.YEAR),
                    highCalendar.get(Calendar.MONTH) + 1,
                    highCalendar.get(Calendar.DATE)
                )
            )
            setTime(
                TimeEntity.target(
                    highCalendar.get(Calendar.HOUR_OF_DAY),
                    highCalendar.get(Calendar.MINUTE),
                    highCalendar.get(Calendar.SECOND)
                )
            )
        }

        val currentDatime = DatimeEntity().apply{
            setDate(
                DateEntity.target(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DATE)
                )
            )
            setTime(
                TimeEntity.target(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND)
                    )
            )
        }

        // The wheel limits selection to the start through end entities and first selects
        // currentDatime.
        binding.dateTimeWheel.setRange(
            startDatimeEntity,
            endDatimeEntity,
            currentDatime
        )
            binding.dateTimeWheel.setOnDatimeSelectedListener { year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int ->
            }
    }


}
