/*
 * Shows the daily report through the base report fragment, supplying a DailyReportViewModel and
 * hiding the range chart group that the shared month layout contains.
 */
package com.valdelor.book.pkg.ui.report

import android.view.View
import androidx.fragment.app.viewModels
import com.valdelor.book.pkg.databinding.FragmentReportMonthBinding
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.valdelor.panda.shared.viewmodel.report.DailyReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.evdavex.mojito.entension.setGone

@AndroidEntryPoint(BaseReportFragment::class)
class ReportDayFragment : Hilt_ReportDayFragment<FragmentReportMonthBinding>() {

    private val viewModelLazy: DailyReportViewModel by viewModels()

    override fun initView(view: View) {
        super.initView(view)
        // Runs after the base setup, on the layout shared with the month report.
        binding.groupRangeChart.setGone()
    }

    override fun getViewModel(): BaseReportViewModel = viewModelLazy
}
