/*
 * Dispatches report-screen callbacks by a kind number, casting the untyped target and arguments to
 * what each kind expects. Kinds 0 and 2 set up a BRV binding adapter for a list, and kinds 1 and 3
 * render Compose content. Any other kind applies a newly picked year to ReportYearSimpleActivity
 * and each of its created fragments. A target or argument of the wrong type fails with a
 * ClassCastException at the cast. The file-level suppression lets the code reference declarations
 * the compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.valdelor.book.pkg.ui.report

import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.platform.book.SelectableBook

class ReportYearSimpleCallbacks(
    val target: Any,
    val kind: Int
) : (Any?, Any?) -> Unit {
    // The middle argument is ignored; only the last one selects the kind.
    constructor(target: Any, unused: Int, kind: Int) : this(target, kind)

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as com.valdelor.book.pkg.ui.report.BaseReportFragment<*>
                val adapter = p1 as com.drake.brv.BindingAdapter
                val recyclerView = p2 as androidx.recyclerview.widget.RecyclerView
                // Registers the cell layout for BookReadRecordGroup items, then installs
                // ReportBindCallbacks built from the same fragment.
                adapter.addType<BookReadRecordGroup>(R.layout.cell_calendar_day)
                adapter.d = ReportBindCallbacks(fragment, 0)
            }
            1 -> {
                val activity = target as com.valdelor.book.pkg.ui.report.ReportActivity
                val composer = p1 as androidx.compose.runtime.Composer
                activity.Content(composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            2 -> {
                val fragment = target as com.valdelor.book.pkg.ui.report.ReportConfigFragment
                val adapter = p1 as com.drake.brv.BindingAdapter
                val recyclerView = p2 as androidx.recyclerview.widget.RecyclerView
                // Same pattern as kind 0, but for SelectableBook rows bound through
                // ReportConfigBindCallbacks.
                adapter.addType<SelectableBook>(R.layout.cell_book_visibility)
                adapter.d = ReportConfigBindCallbacks(fragment, 0)
            }
            3 -> {
                val group = target as com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
                val composer = p1 as androidx.compose.runtime.Composer
                com.valdelor.book.pkg.ui.report.ReportComposables2.ReadRecordGroupCard(group, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            else -> {
                val activity = target as com.valdelor.book.pkg.ui.report.ReportYearSimpleActivity
                val name = p2 as kotlin.String
                // Turns the picker label back into a number, so 2023年 becomes 2023; if the rest is
                // not a number the result is null, and a null or the already-selected year leaves
                // everything unchanged.
                val year = name.replace("年", "").toIntOrNull()
                if (year != null && year != activity.selectedYear) {
                    activity.selectedYear = year
                    // If today's period falls in the chosen year, that period is reused as is;
                    // otherwise, or when forDate returns null, a plain ReportPeriod for the year
                    // is built.
                    activity.period = ReportPeriod.forDate(TimeUtils.currentDate())?.let {
                        if (it.year == year) it else ReportPeriod(year)
                    } ?: ReportPeriod(year)
                    // activity.period is assigned before this point because the view models and
                    // every fragment below read it.
                    activity.binding.tvYear.text = activity.period.titleLabel
                    activity.reportViewModel.load(activity.period)
                    activity.reportConfigViewModel.selectPeriod(activity.period)
                    // Fragments not yet created are skipped. Each created one gets the new period,
                    // and the calendar and list fragments are flagged as changed and show loading
                    // before their data is reloaded.
                    activity.simpleFragment?.let { frag ->
                        frag.period = activity.period
                        frag.bindViews()
                        frag.reportViewModel.load(activity.period)
                    }
                    activity.calendarFragment?.let { frag ->
                        frag.period = activity.period
                        frag.year = activity.period.year
                        frag.periodChanged = true
                        frag.showLoading()
                        frag.calendarViewModel.selectPeriod(frag.period)
                        frag.binding.tvYear.text = frag.period.titleLabel
                        frag.binding.tvYearExport.text = frag.period.titleLabel
                    }
                    activity.calendarYearFragment?.let { frag ->
                        frag.period = activity.period
                        frag.periodChanged = true
                        frag.showLoading()
                        frag.calendarViewModel.selectPeriod(frag.period)
                    }
                    activity.yearReadingListFragment?.let { frag ->
                        frag.period = activity.period
                        frag.year = activity.period.year
                        frag.periodChanged = true
                        frag.showLoading()
                    }
                }
            }
        }
    }
}
