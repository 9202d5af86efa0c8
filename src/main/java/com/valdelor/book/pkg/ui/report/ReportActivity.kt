/*
 * Shows a report in Compose: the report type, date and year range are read from the intent extras
 * into fields, and those fields are then passed to ReportPage.
 */
package com.valdelor.book.pkg.ui.report

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeActivity
import com.valdelor.panda.shared.domain.chart.ReportType
import java.time.LocalDate

class ReportActivity : BaseComposeActivity() {

    var reportType: ReportType = ReportType.DAY
    var date: LocalDate = LocalDate.now()

    var minYear: Int = 0
    var maxYear: Int = 0

    override fun checkArguments(intent: Bundle?, savedInstanceState: Bundle?): Boolean {
        // With no extras bundle, the defaults (DAY, today, years 0) stay in place and the
        // arguments are still accepted.
        intent ?: return true
        reportType =
            (intent.getSerializable("report_type") as? ReportType) ?: ReportType.DAY
        // A missing date or a value of another type falls back to today.
        date = (intent.getSerializable("date") as? LocalDate)
            ?: LocalDate.now()
        // getInt returns 0 for an absent key, so missing year bounds become 0.
        minYear = intent.getInt("min_year")
        maxYear = intent.getInt("max_year")
        return true
    }

    @Composable
    override fun Content() {
        ReportPage(reportType = reportType, date = date, minYear = minYear, maxYear = maxYear)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
