/*
 * Resolves one of two Koin view models for the activity, chosen by mode; the result is untyped, so
 * callers cast it to the expected class.
 */
package com.valdelor.book.pkg.ui.report

import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import com.valdelor.panda.shared.viewmodel.report.AnnualReportViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 年度报告 Activity 的 ViewModel 工厂。
 *
 * - mode 0: 返回 [AnnualReportViewModel]
 * - 其他: 返回 [VerticalYearCalendarViewModel]
 */
class ReportViewModelProvider(
    private val activity: ReportYearSimpleActivity,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> activity.getViewModel<AnnualReportViewModel>()
        else -> activity.getViewModel<VerticalYearCalendarViewModel>()
    }
}
