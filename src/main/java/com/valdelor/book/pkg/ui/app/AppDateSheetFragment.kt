/*
 * Shows a bottom sheet with a date wheel and reports the picked year, month and day through an
 * OnDateSetListener. The companion show methods pack the mode and the current, start and end dates
 * into the fragment's arguments and hand the listener over directly. initArguments copies the
 * arguments into fields, and initView configures the wheel from those fields. The wheel's
 * selection callback keeps year, month and day current, and the confirm button passes them to the
 * listener and closes the sheet.
 */
package com.valdelor.book.pkg.ui.app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import picker.OnDateSetListener
import com.blankj.utilcode.util.ColorUtils
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.valdelor.book.pkg.databinding.FragmentAppDateTimeSheetBinding
import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter as DateFormatter
import java.time.LocalDate
import com.evdavex.mojito.entension.visible

@AndroidEntryPoint(BaseAppBottomSheetFragment::class)
class AppDateSheetFragment: Hilt_AppDateSheetFragment<FragmentAppDateTimeSheetBinding>() {

    companion object {
        fun show(
            fm: FragmentManager,
            oldDate: DateEntity,
            listener: OnDateSetListener,
        ) {
            // Fixed range from 1 January 1900 through 31 December 3000 in year-month-day mode, so
            // callers only supply the initially selected date.
            val startDate = DateEntity.target(1900, 1, 1)
            val endDate = DateEntity.target(3000, 12, 31)
            show(
                DateMode.YEAR_MONTH_DAY,
                fm,
                oldDate,
                startDate,
                endDate,
                listener
            )
        }


        fun show(
            @DateMode dateMode: Int,
            fm: FragmentManager,
            currentEntity: DateEntity,
            startEntity: DateEntity,
            endEntity: DateEntity,
            listener: OnDateSetListener,
        ): AppDateSheetFragment {
            val fragment = AppDateSheetFragment()
            val args = Bundle()
            args.putInt("date_mode", dateMode)
            args.putSerializable("current_date", currentEntity)
            args.putSerializable("start_date", startEntity)
            args.putSerializable("end_date", endEntity)
            fragment.arguments = args
            // The listener is kept only in a field, not in the bundle; when it is null the confirm
            // click just closes the sheet.
            fragment.listener = listener
            // The tag includes the mode, so sheets opened in different modes get different tags.
            fragment.show(fm,"AppDateSheetFragment_${dateMode}")
            return fragment
        }
    }

    private var listener: OnDateSetListener? = null

    @DateMode
    private var dateMode: Int = 1

    private var currentDate: DateEntity = DateEntity.today()

    private var startDate: DateEntity = DateEntity.today()
    private var endDate: DateEntity = DateEntity.today()

    /**
     * These are set from the argument date when the arguments are read.
     * After that they change only through the wheel's selection callback.
     */
    private var year = currentDate.year
    private var month = currentDate.month
    private var day = currentDate.day

    override fun initArguments(arguments: Bundle?) {
        arguments?.let { args ->
            dateMode = args.getInt("date_mode", 0)
            // These casts have no null check, so the bundle must hold DateEntity values under
            // these keys, as show puts them.
            currentDate = args.getSerializable("current_date") as DateEntity
            // Resetting year, month and day here means that confirming without touching the wheel
            // returns the argument date.
            year = currentDate.year
            month = currentDate.month
            day = currentDate.day
            startDate = args.getSerializable("start_date") as DateEntity
            endDate = args.getSerializable("end_date") as DateEntity
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        binding.btnConfirm.setOnClickListener {
            // The month is 1-based here, as in DateEntity.target(1900, 1, 1).
            listener?.onDateSet(year, month, day)
            finish()
        }

            // The wheel limits selection to startDate through endDate and starts on currentDate;
            // these fields hold the argument values only if initArguments ran first.
            binding.dateWheel.setRange(
                startDate,
                endDate,
                currentDate
            )
            binding.dateWheel.visible()
            binding.dateWheel.setDateFormatter(DateFormatter())
            binding.dateWheel.setDateMode(dateMode)
            binding.dateWheel.setTextColor(ColorUtils.setAlphaComponent(onSurfaceColor, 0.55f))
            binding.dateWheel.setSelectedTextColor(onSurfaceColor)
            binding.dateWheel.setCurtainColor(surfaceColor)
            // This is the only place after initArguments that changes the fields the confirm click
            // reports.
            binding.dateWheel.setOnDateSelectedListener { year, month, day ->
                this.year = year
                this.month = month
                this.day = day
            }
    }

}
