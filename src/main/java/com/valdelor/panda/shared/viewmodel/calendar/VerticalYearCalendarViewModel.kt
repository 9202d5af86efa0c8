/*
 * Holds a year's calendar state for a vertical year view and starts loading it. selectPeriod
 * stores the period and its year, cancels any running load, and launches loadYearCalendarData in
 * viewModelScope with this view model and the period. yearData, listState and readingRepository
 * are internal, so code in the same module can reach them, while other code reads the read-only
 * Flow views.
 */
package com.valdelor.panda.shared.viewmodel.calendar

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VerticalYearCalendarViewModel(
    internal val readingRepository: ReadRecordUseCase,
) : BaseBookTagViewModel() {

    internal val yearData = MutableStateFlow(YearCalendarData(emptyList()))
    val yearDataFlow = yearData.asStateFlow()

    private val selectedItems = MutableStateFlow<Set<Any>>(setOf())
    val selectedItemsFlow = selectedItems.asStateFlow()

    internal val listState = MutableStateFlow<List<MonthCalendarRowData>>(emptyList())
    val listStateFlow = listState.asStateFlow()

    var year = TimeUtils.currentDate().year
        private set

    /**
     * Defaults to the current year until selectPeriod supplies one.
     */
    var period: ReportPeriod = ReportPeriod(year)
        private set

    private var loadJob: kotlinx.coroutines.Job? = null

    fun selectPeriod(period: ReportPeriod) {
        this.period = period
        year = period.year

        // Cancelling first makes an older period's load stop at its next suspension point before
        // the new one starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadYearCalendarData(this@VerticalYearCalendarViewModel, period)
        }
    }

}
