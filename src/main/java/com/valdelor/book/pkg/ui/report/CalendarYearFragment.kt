/*
 * Shows a year calendar of reading for a report period, plus an export copy of it drawn at three
 * times the scale. initView parses the period from the arguments, sets up both calendar views and
 * the book-click navigation, and asks the view model to load that period. onDelayedInit then
 * collects yearDataFlow while the fragment is started. Each emission fills the calendars and
 * switches between the calendar and the empty-state text. The period field is shared between the
 * two: it is set in initView and read by the collector for the sign label.
 */
package com.valdelor.book.pkg.ui.report

import android.view.View
import com.valdelor.book.pkg.databinding.FragmentCalendarYearBinding
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.calendar.VerticalYearCalendarView
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import com.evdavex.mojito.base.BaseFragment
import com.evdavex.mojito.entension.collectOnStarted
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel
import reportargs.parseReportPeriod
import androidx.core.view.isVisible as isVisibleCompat

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class CalendarYearFragment : Hilt_CalendarYearFragment<FragmentCalendarYearBinding>() {
    private val viewModel: VerticalYearCalendarViewModel by viewModel()

    override fun initView(view: View) {
        // Must be set before the collector reads period.titleLabel; until then it holds the
        // ReportPeriod(0) default.
        period = arguments.parseReportPeriod()
        val year = period.year
        binding.calendarView.columnCountMode = VerticalYearCalendarView.ColumnCountMode.DYNAMIC

        // Only the book id is used; the second listener argument is ignored.
        binding.calendarView.setOnBookClickListener { bookId, _ -> BookActivity.start(bookId) }

        // Fetch year data and update UI
        viewModel.selectPeriod(period)

        // 设置导出视图（3倍尺寸）
        binding.calendarViewExport.columnCountMode = VerticalYearCalendarView.ColumnCountMode.DYNAMIC
        // The export view is enlarged threefold, and its sign text grows to 42f to match.
        binding.calendarViewExport.scale = 3f
        binding.tvShareSignExport.textSize = 42f
        binding.llContainerExport.setBackgroundColor(backgroundColor3)
        binding.llContainer.setBackgroundColor(backgroundColor3)
        binding.tvShareSign.setTextColor(onBackgroundColor)
    }

    var period: ReportPeriod = ReportPeriod(0)
    var isLoading: Boolean = false

    /**
     * This always hides the empty state; the collector decides afterwards whether it should show.
     */
    fun refreshVisibility() {
        binding.progressBar.isVisibleCompat = isLoading
        binding.calendarView.isVisibleCompat = !isLoading
        binding.tvEmptyState.isVisibleCompat = false
    }

    override fun onDelayedInit(fragment: BaseFragment) {
        collectOnStarted(viewModel.yearDataFlow) { data ->
            isLoading = false
            refreshVisibility()
            // An empty month list hides the calendar and shows the empty-state text instead.
            if (data.months.isNotEmpty()) {
                binding.calendarView.setMonths(data.months)
                binding.calendarView.isVisibleCompat = true
                binding.tvEmptyState.isVisibleCompat = false
            } else {
                binding.calendarView.isVisibleCompat = false
                binding.tvEmptyState.isVisibleCompat = true
            }

            // The sign is read from the settings' current value on each emission, so a settings
            // change alone does not update the label.
            val sign = singleViewModel.secondarySettingsState.value.signInfo.content()
            binding.tvShareSign.text = "${period.titleLabel} $sign"
            // When months are empty, the export views keep whatever they showed before.
            if (data.months.isNotEmpty()) {
                binding.calendarViewExport.setMonths(data.months)
                binding.tvShareSignExport.text = "${period.titleLabel} $sign"
                binding.tvShareSignExport.setTextColor(onBackgroundColor)
            }
        }
    }

    companion object
}
