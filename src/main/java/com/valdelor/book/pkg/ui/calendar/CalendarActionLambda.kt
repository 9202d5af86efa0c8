package com.valdelor.book.pkg.ui.calendar

import androidx.fragment.app.FragmentActivity
import com.valdelor.book.pkg.ui.report.BaseReportFragment
import com.valdelor.panda.shared.domain.chart.ReportType
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * kind picks the behaviour and the type target must have. 0 opens a day report, any other kind
 * calls target with index. A mismatched target throws ClassCastException.
 */
class CalendarActionLambda(
    private val target: Any,
    private val index: Int,
    private val kind: Int,
) : () -> Any? {
    constructor(target: LocalDate, index: Int) : this(target, index, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val date = target as LocalDate
                // A zero or negative index does nothing. Otherwise index is the day of month and must be
                // valid for that month, or LocalDate throws.
                if (index > 0) {
                    // Throws if the returned object is not a FragmentActivity.
                    val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
                    val localDate: java.time.LocalDate = LocalDate(date.year, date.monthNumber, index).toJavaLocalDate()
                    BaseReportFragment.show(
                        activity.supportFragmentManager,
                        ReportType.DAY,
                        localDate
                    )
                }
                return Unit
            }

            else -> {
                (target as (Int) -> Any?).invoke(index)
                return Unit
            }
        }
    }
}
