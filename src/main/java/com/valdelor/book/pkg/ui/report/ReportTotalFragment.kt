/*
 * Shows a report over a span of years through the base report fragment. The bounds start at the
 * current year, are restored from saved state in initArguments, and are copied into the
 * YearRangeReportViewModel before the base initView runs.
 */
package com.valdelor.book.pkg.ui.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdelor.book.pkg.databinding.FragmentReportMonthBinding
import com.valdelor.panda.shared.viewmodel.report.BaseReportViewModel
import com.valdelor.panda.shared.viewmodel.report.YearRangeReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint(BaseReportFragment::class)
class ReportTotalFragment : Hilt_ReportTotalFragment<FragmentReportMonthBinding>() {

    private val viewModelLazy: YearRangeReportViewModel by viewModels()

    private var minYear: Int = LocalDate.now().year
    private var maxYear: Int = LocalDate.now().year

    override fun initArguments(savedInstanceState: Bundle?) {
        super.initArguments(savedInstanceState)
        // A null bundle, as on first creation, or a missing key keeps the current year.
        savedInstanceState?.let { bundle ->
            maxYear = bundle.getInt("maxYear", maxYear)
            minYear = bundle.getInt("minYear", minYear)
        }
    }

    override fun initView(view: View) {
        viewModelLazy.startYear = minYear
        viewModelLazy.endYear = maxYear
        super.initView(view)
    }

    override fun getViewModel(): BaseReportViewModel = viewModelLazy
}
