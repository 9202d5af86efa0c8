/*
 * Shows the weekly report by giving the base report fragment a WeeklyReportViewModel scoped to
 * this fragment; the Hilt Gradle plugin generates the Hilt_ReportWeekFragment superclass.
 */
package com.valdelor.book.pkg.ui.report

import androidx.fragment.app.viewModels
import com.valdelor.book.pkg.databinding.FragmentReportMonthBinding
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.valdelor.panda.shared.viewmodel.report.WeeklyReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseReportFragment::class)
class ReportWeekFragment : Hilt_ReportWeekFragment<FragmentReportMonthBinding>() {

    private val viewModelLazy: WeeklyReportViewModel by viewModels()

    override fun getViewModel(): BaseReportViewModel = viewModelLazy
}
