package app.di

import com.valdelor.panda.shared.viewmodel.report.WeeklyReportViewModel

/**
 * No dependencies; every call constructs a new WeeklyReportViewModel instance.
 */
fun reportViewModelDefinition(): DispatchLambda = { WeeklyReportViewModel() }
