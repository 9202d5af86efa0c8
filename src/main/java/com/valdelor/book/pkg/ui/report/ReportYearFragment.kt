/*
 * Yearly report page: supplies YearlyReportViewModel to the report fragment base through
 * getViewModel, reusing the month report layout binding.
 */
package com.valdelor.book.pkg.ui.report

import androidx.fragment.app.viewModels

import com.valdelor.book.pkg.databinding.FragmentReportMonthBinding
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearlyReportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseReportFragment::class)
class ReportYearFragment : Hilt_ReportYearFragment<FragmentReportMonthBinding>() {

    private val yearlyViewModel: YearlyReportViewModel by viewModels()

    override fun getViewModel(): BaseReportViewModel = yearlyViewModel

}
