/*
 * Tracks which report is being viewed, as a nullable report type, and records when a report has
 * been seen. markReportViewed clears that type. For a yearly report it also saves the shown year
 * in the shared app settings, and it stores the period start date in the key-value store.
 */
package com.valdelor.panda.shared.viewmodel.single

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.helper.ContentChecks

import storage.KeyValueStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format

class ReportConfigViewModel(
    val preferenceStore: KeyValueStore,
    val appConfigViewModel: AppConfigViewModel
) : BaseViewModel() {
    var today: LocalDate? = null
    var periodStart: LocalDate? = null
    var reportPeriod: ReportPeriod? = null
    var needsRefresh = false
    val reportTypeState = MutableStateFlow<ReportType?>(null)
    val reportTypeFlow: StateFlow<ReportType?> = reportTypeState.asStateFlow()

    /**
     * The type must be checked before it is cleared below. The year is saved only when it differs
     * from the stored one, and nothing is recorded when there is no current period. If periodStart
     * is null, the call ends after the type is cleared; otherwise the date is stored under
     * "view_report_time" in ISO year-month-day form.
     */
    fun markReportViewed() {
        if (reportTypeState.value == ReportType.YEAR) {
            // Remember the year whose annual report has been shown
            val settingsState = appConfigViewModel.appSettingsState
            val period = appConfigViewModel.currentPeriod()
            if (period != null) {
                val settings = settingsState.value
                val year = appConfigViewModel.periodKey(period)
                if (settings.annualReportShownYear != year) {
                    settingsState.value = settings.copy(annualReportShownYear = year)
                    appConfigViewModel.saveAppSettings()
                }
            }
        }
        reportTypeState.update { null }
        val localDate = periodStart ?: return
        val date = localDate.format(LocalDate.Formats.ISO)
        ContentChecks.validateContent("updateSyncConfig: $date")
        preferenceStore.putString("view_report_time", date)
    }
}
