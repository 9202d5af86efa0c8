/*
 * Shows the monthly report by handing a fragment-scoped MonthlyReportViewModel to the base report
 * fragment, which the Hilt plugin's generated Hilt_ReportMonthFragment class extends.
 */
package com.valdelor.book.pkg.ui.report

import androidx.fragment.app.viewModels
import com.valdelor.book.pkg.databinding.FragmentReportMonthBinding
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.valdelor.panda.shared.viewmodel.report.MonthlyReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseReportFragment::class)
class ReportMonthFragment : Hilt_ReportMonthFragment<FragmentReportMonthBinding>() {

    private val viewModelLazy: MonthlyReportViewModel by viewModels()

    override fun getViewModel(): BaseReportViewModel = viewModelLazy
}
