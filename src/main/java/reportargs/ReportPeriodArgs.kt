package reportargs

import android.os.Bundle
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.report.ReportPeriodType
import java.time.LocalDate

// The report period a report page is created for, kept in the page's arguments bundle so that it
// survives recreation: the year and the period type by name.

private const val KEY_REPORT_YEAR = "report_year"
private const val KEY_REPORT_PERIOD_TYPE = "report_period_type"

/** Stores [period] in [bundle] for [readReportPeriod]. */
fun saveReportPeriod(bundle: Bundle, period: ReportPeriod) {
    bundle.putInt(KEY_REPORT_YEAR, period.year)
    bundle.putString(KEY_REPORT_PERIOD_TYPE, period.type.name)
}

/**
 * The period that [saveReportPeriod] stored in [args]; a bundle without one gives the whole
 * current year.
 */
fun readReportPeriod(args: Bundle?): ReportPeriod {
    val year = args?.getInt(KEY_REPORT_YEAR, 0) ?: 0
    if (year == 0) return ReportPeriod(LocalDate.now().year)
    val typeName = args?.getString(KEY_REPORT_PERIOD_TYPE)
    val type = ReportPeriodType.entries.firstOrNull { it.name == typeName } ?: ReportPeriodType.YEAR
    return ReportPeriod(year, type)
}

/** [readReportPeriod] of this arguments bundle. */
fun Bundle?.parseReportPeriod(): ReportPeriod = readReportPeriod(this)
